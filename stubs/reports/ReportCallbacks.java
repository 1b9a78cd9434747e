// Stand-in for an R8-merged pair of library internals (renamed; no published name): the Facebook
// SDK's error-report feature callback (told whether error reports are on) and OkHttp's
// Cache-Control parsing of request headers.
package reports;

import com.facebook.internal.o_2;

import http.CacheControl;

import java.util.Map;

public final class ReportCallbacks implements o_2 {
    public static boolean errorReportsEnabled;

    public final int kind;

    public ReportCallbacks(int kind) {
        this.kind = kind;
    }

    public static CacheControl parseCacheControl(Map<String, String> headers) {
        return CacheControl.parse(headers);
    }

    @Override
    public void A(boolean enabled) {
        if (enabled) {
            errorReportsEnabled = true;
        }
    }
}
