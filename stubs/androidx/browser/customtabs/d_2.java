// Stand-in for an R8-merged Runnable under an AndroidX Browser name (Browser is not served here),
// as the activity recreation posts it: kind 4 marks the token being recreated, kind 5 stops the
// application from calling the watcher.
package androidx.browser.customtabs;

import android.app.Application;

import recreation.RecreationCallbacks;

public final class d_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public d_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((RecreationCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
        }
    }
}
