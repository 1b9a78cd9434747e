// Stand-in for the API 34 helper of AndroidX Activity 1.8+ (not in the served 1.3.1): builds the
// platform's animated back callback from four handlers.
package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands the started and progressed handlers the platform BackEvent itself, unlike AndroidX
 * Activity, which wraps each event in BackEventCompat first.
 */
public final class Api34Impl {
    public static final Api34Impl a = new Api34Impl();

    public OnBackInvokedCallback a(final Function1<BackEvent, Unit> onBackStarted, final Function1<BackEvent, Unit> onBackProgressed,
                                   final Function0<Unit> onBackInvoked, final Function0<Unit> onBackCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                onBackStarted.invoke(backEvent);
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(backEvent);
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        };
    }
}
