/*
 * Persists strings in private SharedPreferences under "enc_" plus the key, encrypted with AES-GCM.
 * The 256-bit key lives in the Android keystore under one alias and is created on first use by
 * getOrCreateSecretKey, which both the reader and the writer call. Each stored value is Base64
 * text of a 12-byte IV followed by the ciphertext, and reading splits it back apart.
 * getSecureString and putSecureString catch any Exception: reads then return null and writes drop
 * the value.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SecureStore {

    public final SharedPreferences prefs;

    public SecureStore(Application application, String prefsFileName) {
        prefs = application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    public final String getSecureString(String key) {
        String raw = prefs.getString("enc_" + key, null);
        // A missing entry returns null without touching the keystore.
        if (raw == null) return null;
        try {
            byte[] bytes = Base64.decode(raw, Base64.NO_WRAP);
            // The first 12 bytes are the GCM IV, the rest is the ciphertext
            byte[] iv = SetFactory.copyOfRange(bytes, 0, 12);
            byte[] encrypted = SetFactory.copyOfRange(bytes, 12, bytes.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit authentication tag is checked, so altered or wrongly keyed data makes
            // doFinal throw, which lands in the catch below.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), new GCMParameterSpec(128, iv));
            return new String(cipher.doFinal(encrypted), CharsetConstants.CHARSET);
        } catch (Exception e) {
            // A value that cannot be decrypted is treated as if it was never set
            String message = Logger2.concat("Cannot decrypt '", key, "' (", e.getClass().getSimpleName(), "); treating as unset");
            LogRedactor.logEvent("SecureStore", message, null, false);
            Log.w("SecureStore", message, null);
            return null;
        }
    }

    /**
     * Synchronized so concurrent first callers cannot both find no key and each generate one.
     * Later calls load the existing key from the keystore.
     */
    public final synchronized SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore must be loaded before getKey; null means no input stream or password.
        keyStore.load(null);
        Key existing = keyStore.getKey("fentara_secure_store", null);
        if (existing instanceof SecretKey) return (SecretKey) existing;
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(
                "fentara_secure_store",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return keyGenerator.generateKey();
    }

    public final void putSecureString(String key, String value) {
        // A null value deletes the entry instead of storing anything.
        if (value == null) {
            prefs.edit().remove("enc_" + key).apply();
            return;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is supplied, so the cipher generates a fresh one for every encryption, read
            // back through getIV; the reader assumes it is 12 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey());
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(value.getBytes(CharsetConstants.CHARSET));
            // Stored as the IV followed by the ciphertext
            byte[] result = SetFactory.plus(iv, encrypted);
            // apply() writes to disk asynchronously, but the in-memory preferences update at once,
            // so an immediate getSecureString sees the new value.
            prefs.edit().putString("enc_" + key, Base64.encodeToString(result, Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // Nothing is persisted and any earlier value for this key is removed
            String message = Logger2.concat("Cannot encrypt '", key, "' (", e.getClass().getSimpleName(), "); value not stored");
            LogRedactor.logEvent("SecureStore", message, e, true);
            Log.e("SecureStore", message, e);
            prefs.edit().remove("enc_" + key).apply();
        }
    }

}
