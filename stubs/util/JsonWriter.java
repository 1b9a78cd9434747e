// Stand-in for R8-merged Firebase Crashlytics report builders and writer (renamed; Firebase is not
// served here): the fields a parsed report part sets (detail, name, value), the part they make, and
// the writing of a report message to a stream as UTF-8 text.
package util;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonWriter {
    public final int kind;
    public Object detail;
    public String name;
    public Object value;

    public JsonWriter(int kind) {
        this.kind = kind;
    }

    /** A build-id mapping: library name (detail), architecture (name), build id (value). */
    public Map<String, Object> buildMapping() {
        Map<String, Object> mapping = new LinkedHashMap<>();
        mapping.put("libraryName", detail);
        mapping.put("arch", name);
        mapping.put("buildId", value);
        return mapping;
    }

    /** A thread: name, importance (detail), frames (value). */
    public Map<String, Object> buildThread() {
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("name", name);
        thread.put("importance", detail);
        thread.put("frames", value);
        return thread;
    }

    public void encode(Object message, OutputStream stream) throws IOException {
        stream.write(String.valueOf(message).getBytes(StandardCharsets.UTF_8));
    }
}
