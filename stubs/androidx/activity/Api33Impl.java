// Stand-in for the API 33 helper of AndroidX Activity 1.8+ (not in the served 1.3.1): builds a
// platform back callback and registers it with a window's back dispatcher.
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Api33Impl {
    public static final Api33Impl a = new Api33Impl();

    public OnBackInvokedCallback a(final Function0<Unit> onBackInvoked) {
        return new OnBackInvokedCallback() {
            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }
        };
    }

    public void b(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void c(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
