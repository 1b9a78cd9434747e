/*
 * Receives the Mobile Ads SDK initialization-complete callback and checks whether the shared
 * AdManager singleton currently holds a loading dialog, returning early when one exists.
 */
package app.ads3;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

        if (AdManager.INSTANCE.getLoadingDialog() != null) {
            return;
        }
    }
}
