/*
 * Bundles a TimeWindow, an entry list, a ResultHolder and a token string in public final fields.
 * The constructor assigns each field once. The list is stored as the reference passed in, not
 * copied.
 */
package messaging.config;

import common.ValueHolder;

import java.util.Collections;
import java.util.List;

public final class ConfigSnapshot {
    public static final int DEFAULT_FLAG = 0;
    public final List entries;
    public final ResultHolder session;
    public final TimeWindow settings;
    public final String token;

    static {
        Collections.unmodifiableList((List) new ValueHolder(12).value);
    }

    public ConfigSnapshot(TimeWindow timeWindow, List entries, ResultHolder resultHolder, String token) {
        this.settings = timeWindow;
        this.entries = entries;
        this.session = resultHolder;
        this.token = token;
    }
}
