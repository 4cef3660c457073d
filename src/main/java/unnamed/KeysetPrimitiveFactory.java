/*
 * Builds a CryptoPrimitive from a KeyDescriptor, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeysetPrimitiveFactory {
   CryptoPrimitive createPrimitive(KeyDescriptor key) throws GeneralSecurityException;
}
