/*
 * Immutable value holder for show parameters: a Unity Ads options map, a placement id, an
 * offerwall flag and an offerwall placement name. equals, hashCode and toString each cover all
 * four fields, so two instances with the same contents compare equal and hash alike. The
 * constructor stores the map reference as given and checks nothing for null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AndroidShowOptions {
    public final Map unityAdsShowOptions;
    public final String placementId;
    public final boolean isOfferwallAd;
    public final String offerwallPlacementName;

    public AndroidShowOptions(LinkedHashMap unityAdsShowOptions, String placementId, boolean isOfferwallAd, String offerwallPlacementName) {
        this.unityAdsShowOptions = unityAdsShowOptions;
        this.placementId = placementId;
        this.isOfferwallAd = isOfferwallAd;
        this.offerwallPlacementName = offerwallPlacementName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidShowOptions)) {
            return false;
        }
        AndroidShowOptions androidShowOptions = (AndroidShowOptions) obj;
        // The map and the strings are compared through null-tolerant areEqual, so null on both
        // sides counts as equal; the boolean is compared directly.
        if (!Intrinsics.areEqual(unityAdsShowOptions, androidShowOptions.unityAdsShowOptions) || !Intrinsics.areEqual(placementId, androidShowOptions.placementId) || isOfferwallAd != androidShowOptions.isOfferwallAd || !Intrinsics.areEqual(offerwallPlacementName, androidShowOptions.offerwallPlacementName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Map map = unityAdsShowOptions;
        int i = 0;
        // A null map or a null string adds 0. The map hash is multiplied by 31 and the placement
        // id hash is added, then that sum times 31 is passed with the flag to
        // HashCombiner.combineBoolean. The offerwall name hash is added last.
        int hashCode = (map == null ? 0 : map.hashCode()) * 31;
        String str = placementId;
        if (str != null) {
            i = str.hashCode();
        }
        String name = offerwallPlacementName;
        return (name != null ? name.hashCode() : 0) + HashCombiner.combineBoolean((hashCode + i) * 31, 31, isOfferwallAd);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AndroidShowOptions(unityAdsShowOptions=");
        sb.append(this.unityAdsShowOptions);
        sb.append(", placementId=");
        sb.append(this.placementId);
        sb.append(", isOfferwallAd=");
        sb.append(this.isOfferwallAd);
        sb.append(", offerwallPlacementName=");
        // The last field and the closing parenthesis go through CommonUtils.appendWithChar, whose
        // String result is returned unchanged.
        return CommonUtils.appendWithChar(sb, this.offerwallPlacementName, ')');
    }
}
