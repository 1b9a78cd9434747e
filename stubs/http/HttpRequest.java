// Stand-in for OkHttp's Request (OkHttp is not served here): its headers, and the Cache-Control
// parsed from them once asked for.
package http;

import java.util.Map;

public final class HttpRequest {
    public final Map<String, String> headers;
    public CacheControl cachedCacheControl;

    public HttpRequest(Map<String, String> headers) {
        this.headers = headers;
    }
}
