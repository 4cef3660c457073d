/*
 * Checks two byte arrays and signals a failed check by throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SignatureVerifier {
    void verify(byte[] bArr, byte[] bArr2) throws GeneralSecurityException;
}
