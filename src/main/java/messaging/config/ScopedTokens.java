/*
 * Pairs a scope string with a list of tokens in public final fields. The constructor stores the
 * list reference exactly as passed.
 */
package messaging.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScopedTokens {
    public static final int NO_FLAG = 0;
    public final String scope;
    public final List tokens;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ScopedTokens(String scope, List tokens) {
        this.scope = scope;
        this.tokens = tokens;
    }
}
