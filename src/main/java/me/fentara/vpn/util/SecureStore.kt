/*
 * Stores strings encrypted under a single AES key in the Android Keystore, and keeps the encrypted
 * blobs in a private SharedPreferences file. putString and getString each get the key through
 * secretKey. That method loads the existing key by alias, or creates the key on first use.
 * Clearing a value, or a failed encryption, removes the entry. A failed decryption returns null
 * but leaves the entry in place.
 */
package me.fentara.vpn.util

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import java.security.KeyStore

/**
 * Encrypted key/value store backed by SharedPreferences + an AES-256/GCM
 * key in the Android Keystore.
 *
 * Values are stored as "enc_<key>" → Base64(IV || ciphertext+tag).
 *
 * A value that cannot be decrypted is treated as "not set".
 */
class SecureStore(context: Context, fileName: String) {

    /**
     * MODE_PRIVATE restricts the file to this app, and every key in it carries PREFIX.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        val stored = prefs.getString(PREFIX + key, null) ?: return null
        return try {
            val combined = Base64.decode(stored, Base64.NO_WRAP)
            // The first IV_LENGTH bytes are the IV and the rest is ciphertext plus tag. A blob
            // shorter than 12 bytes throws here and ends up in the catch below.
            val iv = combined.copyOfRange(0, IV_LENGTH)
            val ciphertext = combined.copyOfRange(IV_LENGTH, combined.size)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE, secretKey(),
                GCMParameterSpec(TAG_BITS, iv)
            )
            // doFinal checks the GCM tag, so a blob that was changed, or that was written under a
            // different key, throws instead of returning wrong text.
            String(cipher.doFinal(ciphertext), Charsets.UTF_8)
        } catch (e: Exception) {
            // Key regenerated/lost, or a corrupt blob. Report it as unset.
            Log.w(TAG, "Cannot decrypt '$key' (${e.javaClass.simpleName}); treating as unset")
            null
        }
    }

    fun putString(key: String, value: String?) {
        if (value == null) {
            prefs.edit().remove(PREFIX + key).apply()
            return
        }
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // No parameter spec is passed, so the cipher picks its own IV, which is read back on
            // the next line.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey())
            val iv = cipher.iv
            val ciphertext = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            // The IV goes first to match the split in getString.
            val combined = iv + ciphertext
            prefs.edit()
                .putString(PREFIX + key, Base64.encodeToString(combined, Base64.NO_WRAP))
                .apply()
        } catch (e: Exception) {
            // Fail closed: never persist the secret in plaintext as a fallback.
            Log.e(TAG, "Cannot encrypt '$key' (${e.javaClass.simpleName}); value not stored", e)
            // Removing the entry means an older value for this key is not left behind after a
            // failed write.
            prefs.edit().remove(PREFIX + key).apply()
        }
    }

    /**
     * This only checks that a blob exists. It can return true for a value that getString then
     * reports as null.
     */
    fun contains(key: String): Boolean = prefs.contains(PREFIX + key)

    /**
     * This is synchronized so concurrent first calls do not each generate a key under the same
     * alias.
     */
    @Synchronized
    private fun secretKey(): SecretKey {
        // load(null) is how the AndroidKeyStore provider is opened, since it takes no stream or
        // password.
        val ks = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        (ks.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }

        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        generator.init(
            KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                // Not bound to user authentication.
                .build()
        )
        // The generated key stays inside the Keystore under KEY_ALIAS, and later calls find it
        // with getKey.
        return generator.generateKey()
    }

    companion object {
        private const val TAG = "SecureStore"
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "fentara_secure_store"
        private const val PREFIX = "enc_"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * 128 bits is the length of the GCM authentication tag added to each ciphertext.
         */
        private const val TAG_BITS = 128
        private const val IV_LENGTH = 12
    }
}
