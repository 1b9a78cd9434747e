/*
 * Describes a native ad image by URI alone: no drawable is supplied and the scale is fixed at 1.
 */
package adapter.vungle;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class VungleNativeImage extends NativeAd.Image {
    public Uri uri;

    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public double getScale() {
        return 1;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }
}
