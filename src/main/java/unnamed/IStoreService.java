/*
 * Binder interface for looking up profiles and sessions by key and checking features and
 * permissions by name.
 */
package unnamed;

import android.os.IInterface;

public interface IStoreService extends IInterface {
   Profile getProfile(String key);

   Session getSession(String key);

   boolean hasFeature(String name);

   boolean hasPermission(String name);
}
