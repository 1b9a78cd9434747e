// Stand-in for the Facebook SDK's device-requests helper (not served here): the user codes being
// advertised to nearby devices (nothing is advertised here); release ends one.
package devicerequests;

import java.util.HashSet;
import java.util.Set;

public final class DeviceRequests {
    public static final Set<String> advertised = new HashSet<>();

    public static synchronized boolean release(String userCode) {
        return advertised.remove(userCode);
    }
}
