/*
 * Makes random tokens: 16 bytes from one shared SecureRandom, encoded as URL-safe Base64 without
 * padding or line breaks, giving 22 characters.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class TokenGenerator {
	public static final SecureRandom secureRandom = new SecureRandom();

	public static String generateToken() {
		final var bytes = new byte[16];
		secureRandom.nextBytes(bytes);
		return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
	}
}
