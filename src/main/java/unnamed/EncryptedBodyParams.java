/*
 * Builds a byte array from a key in the constructor, then writeJson serializes it as a params
 * object. Arrays under 10000 bytes go inline as base64 text, larger ones as an MD5 digest of that
 * text, and the raw length is always written.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

/**
 * Holds either the given bytes as they are (mode 1) or an RC4 key-scheduled
 * state built from them (any other mode), and writes the array as JSON request params.
 */
public final class EncryptedBodyParams implements JsonParams {
    public final byte[] sbox;

    public EncryptedBodyParams(byte[] passwordUtf8, int mode) {
        if (mode != 1) {
            this.sbox = new byte[256];
            int x, sboxIndex, keyIndex;
            x = sboxIndex = keyIndex = 0;
            for (sboxIndex = 0; sboxIndex < 256; sboxIndex++) {
                sbox[sboxIndex] = (byte) sboxIndex;
            }
            for (sboxIndex = 0; sboxIndex < 256; sboxIndex++) {
                final byte sboxByte = sbox[sboxIndex];
                // Key and table bytes are signed, so the sum can go negative; masking with 0xff
                // keeps x in 0..255. An empty key makes the modulo throw ArithmeticException.
                x = (x + passwordUtf8[keyIndex % passwordUtf8.length] + sboxByte) & 0xff;
                sbox[sboxIndex] = sbox[x];
                sbox[x] = sboxByte;
                keyIndex++;
            }
        } else {
            // The caller's array is kept by reference, so later changes to it show up in the
            // written JSON.
            this.sbox = passwordUtf8;
        }
    }

    @Override
    public void writeJson(final JsonWriter jsonWriter) throws IOException {
        Object msg = ParamsRegistry.INSTANCE;
        jsonWriter.name("params").beginObject();

        byte[] data = this.sbox;
        int length = data.length;

        String base64sbox = Base64.encodeToString(this.sbox, Base64.DEFAULT);
        // A 9999-byte array is sent inline as body; at 10000 bytes or more only bodydigest is
        // written, and no body field at all if the digest comes back null.
        if (length < 10000) {
            jsonWriter.name("body").value(base64sbox);
        } else {
            String digest = HashUtils.digest(base64sbox, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // This is the raw byte count, not the length of the base64 text.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }
}
