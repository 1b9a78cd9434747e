// Stand-in for a renamed Facebook SDK internal (assorted helpers; no published name).
package com.facebook.internal;

import com.facebook.n_2;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;

public final class i0_2 {
    /** Whether data processing is restricted for this user; a caller sets it. */
    public static boolean dataProcessingRestricted;

    private i0_2() {
    }

    /** The locale of the SDK's context, or null when the SDK has none. */
    public static Locale m() {
        if (n_2.h == null) {
            return null;
        }
        return n_2.h.getResources().getConfiguration().getLocales().get(0);
    }

    public static boolean r() {
        return dataProcessingRestricted;
    }

    /** SHA-256 of the text, as lowercase hex; null for null text. */
    public static String B(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The map as a JSON object's text. */
    public static String v(Map<?, ?> map) {
        return new JSONObject(map).toString();
    }
}
