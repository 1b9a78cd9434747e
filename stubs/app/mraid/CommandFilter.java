// Stand-in for an ad SDK's MRAID command checks (renamed; no published name): the command name
// after the "mraid://" prefix, whether an action is supported, and whether a command has the
// parameters it needs.
package app.mraid;

import java.util.HashMap;

public interface CommandFilter {
    String stripPrefix(String url);

    boolean isAllowedAction(String action);

    boolean isValidCommand(String command, HashMap<?, ?> params);
}
