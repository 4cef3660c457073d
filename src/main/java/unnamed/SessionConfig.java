/*
 * Mutable settings made of four flags, a mode, a start time, an end time and a data object, with
 * value equality over all of them. A shared DEFAULT instance has mode 1, both times set to -1 and
 * every flag false.
 */
package unnamed;

import java.util.HashSet;

public final class SessionConfig {
   public static final SessionConfig DEFAULT;
   public boolean enabledA;
   public boolean enabledB;
   public boolean enabledC;
   public boolean enabledD;
   public int mode;
   public long startTime;
   public long endTime;
   public SessionData data;

   static {
      // DEFAULT starts from the field-default constructor and is then filled in, ending with the
      // same values the no-argument constructor sets.
      SessionData defaultData = new SessionData();
      SessionConfig config = new SessionConfig(0);
      config.mode = 1;
      config.startTime = -1L;
      config.endTime = -1L;
      new HashSet<>();
      config.enabledA = false;
      config.enabledB = false;
      config.mode = 1;
      config.enabledC = false;
      config.enabledD = false;
      config.data = defaultData;
      config.startTime = -1L;
      config.endTime = -1L;
      DEFAULT = config;
   }

   public SessionConfig() {
      this.mode = 1;
      this.startTime = -1L;
      this.endTime = -1L;
      this.data = new SessionData();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Classes are compared exactly, so only another SessionConfig can be equal; data is compared
      // last, through its own equals.
      if (other != null && SessionConfig.class == other.getClass()) {
         SessionConfig config = (SessionConfig)other;
         if (this.enabledA == config.enabledA && this.enabledB == config.enabledB && this.enabledC == config.enabledC && this.enabledD == config.enabledD && this.startTime == config.startTime && this.endTime == config.endTime && this.mode == config.mode) {
            return this.data.equals(config.data);
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int result = ((((LogPrefixBuilder.hashMode(this.mode) * 31 + (this.enabledA ? 1 : 0)) * 31 + (this.enabledB ? 1 : 0)) * 31 + (this.enabledC ? 1 : 0)) * 31 + (this.enabledD ? 1 : 0)) * 31;
      long startTime = this.startTime;
      long endTime = this.endTime;
      // Each long is folded to an int as x ^ (x >>> 32). For -1 this gives 0xFFFFFFFF00000000,
      // whose int cast is 0.
      return this.data.entries.hashCode() + ((result + (int)(startTime ^ startTime >>> 32)) * 31 + (int)(endTime ^ endTime >>> 32)) * 31;
   }

   // Leaves every field at its default value.
   public SessionConfig(int ignored) {}
}
