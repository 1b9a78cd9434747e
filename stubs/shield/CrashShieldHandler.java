// Stand-in for the Facebook SDK's CrashShieldHandler (not served here, renamed): once enabled, a
// class whose code threw is recorded and switched off, so its guarded code no longer runs.
package shield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    public static boolean enabled;
    public static final Set<Object> disabledClasses = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashShieldHandler() {
    }

    public static void handleThrowable(Class<?> clazz, Throwable throwable) {
        if (!enabled) {
            return;
        }
        // Only records and logs; the SDK also saves a report of it.
        disabledClasses.add(clazz);
        Log.w("CrashShieldHandler", "Disabled " + clazz.getName(), throwable);
    }
}
