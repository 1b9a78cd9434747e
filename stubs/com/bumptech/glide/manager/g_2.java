// Stand-in for Glide's FrameWaiter (package-private in the served Glide, renamed): waits for an
// activity's first frame before Glide allocates hardware bitmaps.
package com.bumptech.glide.manager;

import android.app.Activity;

public interface g_2 {
    void c(Activity activity);
}
