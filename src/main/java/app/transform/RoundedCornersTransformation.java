/*
 * Glide bitmap transformation that draws the input into a pooled bitmap with its corners rounded
 * by a fixed radius of 10 pixels. transform converts the input's config when needed, paints it
 * through a BitmapShader as a rounded rectangle on a cleared canvas, and returns any intermediate
 * copy to the pool. The disk cache key, equals and hashCode depend only on the radius. As a
 * result, every instance counts as the same transformation for caching.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

/**
 * An {@link BitmapTransformation} which rounds the corners of the Bitmap.
 */
public final class RoundedCornersTransformation extends BitmapTransformation {
    // If this changes, cached versions will be invalidated.
    public static final byte[] ROUNDING_KEY = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);

    /**
     * Pixel radius that feeds the cache key, equals and hashCode as well as the drawing.
     */
    public final int radius = 10;

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ROUNDING_KEY);

        // The radius is written as four big-endian bytes, so 10 becomes 00 00 00 0A, and a
        // different radius would produce a different key.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(radius).array();
        messageDigest.update(radiusData);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = new Paint(TransformationUtils.PAINT_FLAGS);
        int roundingRadius = radius;
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");

        // Keep RGBA_F16 input as is, everything else is drawn as ARGB_8888 so it can carry alpha
        Bitmap.Config safeConfig = Bitmap.Config.RGBA_F16;
        // For an RGB_565 input, safeConfig and outConfig both become ARGB_8888. An RGBA_F16 input
        // keeps RGBA_F16 for both.
        Bitmap.Config outConfig = safeConfig.equals(toTransform.getConfig()) ? safeConfig : Bitmap.Config.ARGB_8888;
        if (!safeConfig.equals(toTransform.getConfig())) {
            safeConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap toRound;
        // Input already in the working config is read directly. Otherwise it is copied at the
        // origin into a pooled bitmap of the same size, which goes back to the pool at the end.
        if (safeConfig.equals(toTransform.getConfig())) {
            toRound = toTransform;
        } else {
            toRound = pool.get(toTransform.getWidth(), toTransform.getHeight(), safeConfig);
            new Canvas(toRound).drawBitmap(toTransform, 0.0F, 0.0F, null);
        }

        // outWidth and outHeight are not used, so the result keeps the source's own width and
        // height.
        Bitmap result = pool.get(toRound.getWidth(), toRound.getHeight(), outConfig);
        // Marks the result as carrying alpha so the transparent corners survive when it is drawn.
        result.setHasAlpha(true);

        BitmapShader shader = new BitmapShader(toRound, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());

        Lock lock = TransformationUtils.getBitmapDrawableLock();
        // Drawing runs under Glide's bitmap drawing lock; unlocking in finally keeps an exception from
        // leaving it held.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clears every pixel to transparent so that only the rounded rectangle drawn next is
            // opaque, which leaves the corners see-through.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            float cornerRadius = roundingRadius;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            // Detaches the canvas from result before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }

        // Bitmap equality here is identity, so only the intermediate copy is pooled, never the
        // caller's input.
        if (!toRound.equals(toTransform)) {
            pool.put(toRound);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Because radius is always 10, any two instances are equal, and Glide treats them as one
        // transformation.
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;

            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the radius with a fixed seed through Glide's Util.hashCode, which stays consistent
        // with equals because both depend only on radius.
        return Util.hashCode(-569625254, Util.hashCode(radius, 17));
    }
}
