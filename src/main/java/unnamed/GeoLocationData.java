/*
 * Immutable value holding a location lookup's status, country, ip and secure value, with equality
 * and hashing over all four fields.
 */
package unnamed;

public final class GeoLocationData extends LocationResult {

   public final int status;
   public final String country;
   public final String ip;
   public final int secure;


   public GeoLocationData(int status, String country, String ip, int secure) {
      this.status = status;
      this.country = country;
      this.ip = ip;
      this.secure = secure;
   }

   /**
    * Two instances are equal only when status, country, ip and secure all match; this instance's
    * country and ip must be non-null, because equals is called on them.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(other instanceof GeoLocationData) {
            GeoLocationData data = (GeoLocationData)other;
            int mine = this.status;
            int theirs = data.status;
            if(mine == theirs) {
               String myCountry = this.country;
               String theirCountry = data.country;
               if(myCountry.equals(theirCountry)) {
                  String myIp = this.ip;
                  String theirIp = data.ip;
                  if(myIp.equals(theirIp)) {
                     mine = this.secure;
                     theirs = data.secure;
                     if(mine == theirs) {
                        return true;
                     }
                  }
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Starts from status times 31, folds in country and then ip through HashCombiner, and adds
      // secure last without a further multiply, so equal objects get equal hashes.
      int hash = this.status;
      hash *= 31;
      hash = HashCombiner.combine(hash, 31, this.country);
      hash = HashCombiner.combine(hash, 31, this.ip);
      int secureValue = this.secure;
      hash += secureValue;
      return hash;
   }

   @Override
   public final String toString() {
      // The text shows status, country and secure; ip is not included.
      StringBuilder builder = StateNames.newBuilder(this.status, "GeoLocationData(status=", ", country=", this.country, ", secure=");
      int secureValue = this.secure;
      return TextAppend.appendIntAndBuild(secureValue, ")", builder);
   }
}
