/*
 * Single-method contract that turns a zzcch ad response into a BuiltResponse.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;

public interface AdResponseFactory {
    BuiltResponse buildAdResponse(zzcch adResponse);
}
