/*
 * Converts crash report JSON into plain Java values and back. Each parse entry point defers to
 * readValue, which walks the reader recursively, so an object becomes a LinkedHashMap in source
 * key order and nested values keep their structure. parseArray runs any CaseDispatcher once per
 * array element, and ENCODER writes a report as the string form of its json field.
 */
package app.dispatch;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import report.CrashlyticsReport;

/**
 * Reads the parts of a crash report from its JSON, and writes a report as JSON.
 */
final class ReportJson {
    static final Encoder ENCODER = new Encoder();

    private ReportJson() {
    }

    static final class Encoder {
        String encode(CrashlyticsReport report) {
            return report.json.toString();
        }
    }

    /** A custom attribute or an event entry: its fields by name. */
    static Object parseEntry(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    /** A log or session record: its fields by name. */
    static Object parseRecord(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    /** A stack frame: its fields by name. */
    static Object parseFrame(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    /** Each element of a JSON array, read by the parser. */
    static List parseArray(JsonReader reader, CaseDispatcher parser) throws IOException {
        List list = new ArrayList();
        // The reader must sit at an array start, else beginArray throws IllegalStateException; an
        // empty array returns an empty list.
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parseJson(reader));
        }
        reader.endArray();
        return list;
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated key keeps its last value, because put replaces the earlier entry.
                    object.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(readValue(reader));
                }
                reader.endArray();
                return array;
            case NUMBER:
                // The number is read as text so integers stay exact: 42 becomes Long 42, while
                // 1.5, 1e3 or a value past Long's range fails parseLong and becomes a Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
