// Stand-in for OkHttp's CacheControl (OkHttp is not served here): the directives of a
// Cache-Control header that the cacheability check reads.
package http;

import java.util.Locale;
import java.util.Map;

public final class CacheControl {
    public boolean noStore;
    public int maxAgeSeconds = -1;
    public boolean isPublic;
    public boolean isPrivate;

    /** Reads the Cache-Control header of the given headers; absent, no directive is set. */
    public static CacheControl parse(Map<String, String> headers) {
        CacheControl result = new CacheControl();
        // The header name is matched case-sensitively here, unlike OkHttp's case-insensitive
        // Headers, and only these four directives are read.
        String value = headers == null ? null : headers.get("Cache-Control");
        if (value == null) {
            return result;
        }
        for (String part : value.split(",")) {
            String directive = part.trim().toLowerCase(Locale.ROOT);
            if (directive.equals("no-store")) {
                result.noStore = true;
            } else if (directive.equals("public")) {
                result.isPublic = true;
            } else if (directive.equals("private")) {
                result.isPrivate = true;
            } else if (directive.startsWith("max-age=")) {
                try {
                    result.maxAgeSeconds = Integer.parseInt(directive.substring(8));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return result;
    }
}
