package ru.fenmevio.express.core_presentation.utils.image;

import android.util.Base64;

import androidx.annotation.NonNull;

public class Base64Utils {
    /**
     * Encodes data to base64 and joins the result with mime type
     *
     * @param data mime-data
     * @param mime mime type
     * @return result string for base64 image loading
     */
    @NonNull
    public static String encodeToString(byte[] data, String mime) {
        // A single line with no trailing '=' characters.
        return String.format(
                "data:%s;base64,%s",
                mime,
                Base64.encodeToString(data, Base64.NO_WRAP | Base64.NO_PADDING)
        );
    }

    public static byte[] decode(@NonNull String base64) {
        // Everything up to the first comma, such as a data URI header, is dropped. With no comma,
        // indexOf is -1 and the whole string is decoded.
        int base64Pos = base64.indexOf(",");
        String base64Data = base64.substring(base64Pos + 1);
        return Base64.decode(base64Data, Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
