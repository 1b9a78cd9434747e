// Stand-in for AndroidX core's TypefaceCompat internals (renamed; private in the served core 1.6.0):
// the implementation that builds a typeface from a font resource (impl), the cache key of such a
// typeface and the cache itself.
package w1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

public final class TypefaceCompat {
    /**
     * This calls AndroidX's createFromResourcesFontFile, which picks its own API-level
     * implementation and caches in its own LruCache, not in fontCache.
     */
    public static final Impl impl = androidx.core.graphics.TypefaceCompat::createFromResourcesFontFile;
    public static final LruCache<String, Typeface> fontCache = new LruCache<>(16);

    private TypefaceCompat() {
    }

    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public interface Impl {
        Typeface createTypefaceFromResources(Context context, Resources resources, int id, String path, int style);
    }
}
