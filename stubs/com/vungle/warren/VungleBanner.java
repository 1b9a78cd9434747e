// Stand-in for the Vungle SDK's VungleBanner (not served here): a loaded banner. Made only when a test has
// set Vungle.testFill; shown once it is made visible, when its play callback hears start and viewed.
package com.vungle.warren;

import android.view.ViewGroup;

public class VungleBanner {
    public final String placementId;
    final PlayAdCallback callback;
    public ViewGroup.LayoutParams layoutParams;
    private boolean shown;

    VungleBanner(String placementId, PlayAdCallback callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    public void setAdVisibility(boolean visible) {
        if (visible && !shown && callback != null) {
            shown = true;
            Vungle.post(() -> {
                callback.onAdStart(placementId);
                callback.onAdViewed(placementId);
            });
        }
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
    }
}
