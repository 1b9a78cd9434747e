// Stand-in for OkHttp's Response (OkHttp is not served here): status code and headers.
package http;

import java.util.Map;

public final class HttpResponse {
    public final int code;
    public final Map<String, String> headers;

    public HttpResponse(int code, Map<String, String> headers) {
        this.code = code;
        this.headers = headers;
    }

    public String header(String name) {
        return headers.get(name);
    }

    /**
     * Parsed on each call; OkHttp's Response caches it.
     */
    public CacheControl cacheControl() {
        return CacheControl.parse(headers);
    }
}
