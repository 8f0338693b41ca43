/*
 * Decodes Base64 into UTF-8 text and swallows any decoding failure, so callers always get a
 * non-null string back.
 */
package app.codec;

import android.util.Base64;

import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class Base64Utils {

    // Returns the decoded text, or an empty string when decoding fails.
    public static final String decodeBase64(String encodedString) {
        String decoded = null;
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw, which leaves decoded
            // null and the result empty.
            byte[] decode = Base64.decode(encodedString, 0);
            Intrinsics.checkNotNullExpressionValue(decode, "byteArray");
            Charset charset = Charsets.UTF_8;
            decoded = new String(decode, charset);
        } catch (Exception unused) {
        }
        return decoded == null ? "" : decoded;
    }
}
