/*
 * Handles the full-screen lifecycle callbacks of an ad tied to one AppOpenManager by writing that
 * manager's fields and its static flag o. Showing sets o to true and clears b. Dismissal or a
 * failure to show clears m, dismisses and nulls k, then calls c with reloadOnDismiss. Dismissal
 * also clears b, resets o to false and posts a delayed task.
 */
package app.ads3;

import android.os.Handler;
import android.util.Log;

import com.doubleads.rikatech.dktlibrary.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dispatch.TaskRunner;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final boolean reloadOnDismiss;
    public final AppOpenManager appOpenManager;

    public AppOpenFullScreenCallback(final AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;

        // Always false, so every call to c from this class passes false.
        this.reloadOnDismiss = false;
    }

    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("==TestAOA==", "onResume: true");

        final Handler handler = new Handler();
        // TaskRunner task 9 runs 200 ms later on the Looper of the thread delivering this
        // callback, since new Handler() binds to the current thread's Looper and needs one to
        // exist.
        final TaskRunner task = new TaskRunner(AppOpenFullScreenCallback.this, 9);
        handler.postDelayed(task, 200L);
        this.appOpenManager.m = false;
        Log.d("AppOpenManager", "onAdShowedFullScreenContent: Dismiss");
        // When k is null or dismiss throws, the exception is swallowed so that the resets below
        // still run; in that case k keeps its value.
        try {
            this.appOpenManager.k.dismiss();
            this.appOpenManager.k = null;
        }catch (Exception ignored){

        }
        this.appOpenManager.b = null;
        AppOpenManager.o = false;
        this.appOpenManager.c(this.reloadOnDismiss);
    }

    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        // Called when fullscreen content failed to show.
        this.appOpenManager.m = false;
        Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show false");
        // Same guarded dismissal as on dismiss, but here b and o are left unchanged.
        try {
            this.appOpenManager.k.dismiss();
            this.appOpenManager.k = null;
        }catch (Exception ignored){

        }
        this.appOpenManager.c(this.reloadOnDismiss);
    }

    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show");
        AppOpenManager.o = true;
        this.appOpenManager.b = null;
    }
}
