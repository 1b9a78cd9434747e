// Stand-in for an AppLovin SDK internal, ImageViewUtils (not served here): puts an image into an ImageView.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;

public class ImageViewUtils {
    /** Deferred set (app.dispatch2.TaskRunnable kind 10): a local image Uri goes into the view. */
    public static void h(j_2 sdk, String url, ImageView view, Uri uri) {
        if (view != null && uri != null) {
            view.setImageURI(uri);
        }
    }
}
