// Stand-in for Glide's Downsampler.DecodeCallbacks (renamed): told when the bounds are read and when a
// bitmap is decoded.
package app.decode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface DecodeCallbacks {
    void onBoundsReady();

    void onBitmapDecoded(Bitmap bitmap, BitmapPool pool);
}
