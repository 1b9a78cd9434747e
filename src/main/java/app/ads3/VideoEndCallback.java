/*
 * Video lifecycle callback whose end-of-video hook only defers to the base implementation.
 */
package app.ads3;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks{

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
