// Stand-in for R8-merged Firebase Crashlytics report builders (renamed; Firebase is not served
// here): the fields a parsed report part sets (key, value, extra, detail) and the part they make.
package codec;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProtoBuilder {
    public final int kind;
    public String key;
    public Object value;
    public Object extra;
    public Object detail;

    public ProtoBuilder(int kind) {
        this.kind = kind;
    }

    /** A rollout parameter: key, template version (extra), assignment (detail), value. */
    public Map<String, Object> buildParameter() {
        Map<String, Object> parameter = new LinkedHashMap<>();
        parameter.put("parameterKey", key);
        parameter.put("templateVersion", extra);
        parameter.put("rolloutVariant", detail);
        parameter.put("parameterValue", value);
        return parameter;
    }

    /** A binary image: name (key), size (value), uuid (extra), base address (detail). */
    public Map<String, Object> buildModule() {
        Map<String, Object> module = new LinkedHashMap<>();
        module.put("name", key);
        module.put("size", value);
        module.put("uuid", extra);
        module.put("baseAddress", detail);
        return module;
    }
}
