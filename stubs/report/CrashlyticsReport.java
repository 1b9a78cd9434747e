// Stand-in for Firebase Crashlytics' CrashlyticsReport (renamed; Firebase is not served here): a
// report as its JSON, and the UTF-8 charset reports are written in.
package report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class CrashlyticsReport {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final JSONObject json;

    public CrashlyticsReport(JSONObject json) {
        this.json = json;
    }
}
