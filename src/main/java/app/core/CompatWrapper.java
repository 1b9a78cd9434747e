/*
 * Adapts one object, held in wrapped, to many unrelated callback and compat interfaces, and each
 * method casts wrapped to the type it needs. A caller must therefore call only the methods that
 * match what the chosen constructor stored, or a ClassCastException follows. The kind code chooses
 * behaviour in create and toString and is otherwise only recorded. selectBestMatch scores fonts
 * for a style, and the typeface builders use it before copying the chosen font to a temp file.
 * mergeUserData keeps a bounded per-key list of hashed values and then schedules a write of the
 * whole map.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.j_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.emoji2.text.p_2;
import androidx.fragment.app.k0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.g_2;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.appevents.k_2;
import com.facebook.appevents.s_2;
import com.facebook.appevents.t_2;
import com.facebook.f0_2;
import com.facebook.internal.i0_2;
import com.facebook.internal.o_2;
import com.google.android.material.button.MaterialButtonToggleGroup;

import com.bumptech.glide.util.pool.FactoryPools;

import e2.ContentInfoCompatImpl;

import h.ToolbarHolder;

import h5.Session;

import j5.DigestWrapper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import androidx.core.graphics.TypefaceCompatUtil;

import l5.SinkConfig;
import l5.EventSink;

import androidx.core.util.Pair;

import androidx.core.content.res.FontResourcesParserCompat;

import x6.AccessibilityViewCommand;

import z.ViewHolderProvider;
import z.ModelHolder;

/** compatibility shim **/
public class CompatWrapper implements h.MenuCallback, MenuBuilder.Callback, MenuItemHoverListener, c0.ValueListener, ViewHolderProvider, FactoryPools.Factory, i2.Reader, ContentInfoCompatImpl, y5.InputContentInfoCompatImpl, l5.ReadListener, l5.SinkHost, l5.SinkCallback, g_2, hd.Resettable, AccessibilityViewCommand, d7.Visitor, o_2, MediaViewListener, PAGInterstitialAdInteractionListener, e9.Observer {
    /**
     * Set by each constructor: 9 for the map-backed default, 10 for ContentInfo, 11 for
     * InputContentInfo, 25 for the k_2 logger and 28 for the toggle group; create checks for 15
     * and toString checks for 10.
     */
    public int kind;
    /**
     * Final, so the wrapped type is fixed for the object's lifetime, while kind stays public and
     * mutable.
     */
    public final Object wrapped;

    public CompatWrapper(Object value, int kind) {
        this.kind = kind;
        this.wrapped = value;
    }

    /**
     * The map backs createTypefaceFromFamily, which stores each family under its typeface's native
     * handle, so that method needs this constructor.
     */
    public CompatWrapper() {
        this.kind = 9;
        this.wrapped = new ConcurrentHashMap();
    }

    public CompatWrapper(Context context) {
        this(new k_2(context, null), 25);
    }

    public CompatWrapper(k0_2 fragment, String str) {
        this(new k_2(fragment, str), 25);
    }

    /**
     * Takes Object but casts at once, so a value that is not an InputContentInfo fails here and
     * not later in getDescription or the other accessors.
     */
    public CompatWrapper(Object content) {
        this.kind = 11;
        this.wrapped = (InputContentInfo) content;
    }

    public CompatWrapper(ContentInfo content) {
        this.kind = 10;
        // getClass throws NullPointerException on a null content, so a null never gets stored.
        content.getClass();
        this.wrapped = content;
    }

    public CompatWrapper(MaterialButtonToggleGroup value) {
        this(value, 28);
    }

    /**
     * The target weight is 400 unless the BOLD bit is set, then 700, and the lowest score wins.
     * Ties keep the earlier font because the comparison is strict, and an empty array returns
     * null. Example: with style BOLD, a 400 upright font scores 2*300=600, and a 600 italic font
     * scores 1+2*100=201, so the italic one is chosen.
     */
    public static Object selectBestMatch(Object[] fonts, int style, w1.StyleExtractor styleExtractor) {
        int targetWeight;
        boolean notBold = (style & Typeface.BOLD) == 0;
        targetWeight = (notBold) ? 400 : 700;
        boolean wantsItalic = (style & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        Object bestFont = null;
        for (Object font : fonts) {
            int italicPenaltyScore = (styleExtractor.isItalic(font) == wantsItalic) ? 0 : 1;
            // Doubling the weight gap means one unit of weight outweighs an italic mismatch, so
            // italic only decides between fonts equally far from the target weight.
            int score = italicPenaltyScore + Math.abs(styleExtractor.getWeight(font) - targetWeight) * 2;
            if (bestFont == null || bestScore > score) {
                bestScore = score;
                bestFont = font;
            }
        }
        return bestFont;
    }

    /**
     * Each value is trimmed and hashed, then joined onto a comma-separated list for its key in
     * t_2.d. A null value throws on trim, and the outer catch hands that to the crash shield,
     * which ends processing of any remaining entries. Nothing runs at all while the crash shield
     * lists t_2 as disabled.
     */
    public static void mergeUserData(HashMap source) {
        SharedPreferences preference = t_2.a;
        if (shield.CrashShieldHandler.disabledClasses.contains(t_2.class)) {
            return;
        }
        try {
            // t_2.b() is called only when t_2.b reads false, before any entry is read.
            if (!t_2.b.get()) {
                t_2.b();
            }
            for (Object obj : source.entrySet()) {
                String key = (String) ((Map.Entry) obj).getKey();
                String value = ((String) source.get(key)).trim();
                String hashedValue = i0_2.B(t_2.c(key, value));
                ConcurrentHashMap map = t_2.d;
                if (map.containsKey(key)) {
                    String existing = (String) map.get(key);
                    String[] existingValues = existing != null ? existing.split(",") : new String[0];
                    HashSet hashSet = new HashSet(Arrays.asList(existingValues));
                    // A hash already stored leaves this key as it is; later entries still merge.
                    if (hashSet.contains(hashedValue)) {
                        continue;
                    }
                    StringBuilder builder = new StringBuilder();
                    // An empty split result arises, for example, when the stored string is null,
                    // so the new hash becomes the whole list.
                    if (existingValues.length == 0) {
                        builder.append(hashedValue);
                    } else if (existingValues.length < 5) {
                        builder.append(existing);
                        builder.append(",");
                        builder.append(hashedValue);
                    } else {
                        // At five or more stored values, entries 1 to 4 are kept and the new hash
                        // is appended, so the list is capped at five and the oldest drops out. For
                        // example, a,b,c,d,e plus f becomes b,c,d,e,f.
                        for (int j = 1; j < 5; j++) {
                            builder.append(existingValues[j]);
                            builder.append(",");
                        }
                        builder.append(hashedValue);
                        hashSet.remove(existingValues[0]);
                    }
                    map.put(key, builder.toString());
                } else {
                    map.put(key, hashedValue);
                }
            }
            // The map is serialised once, after every entry has merged, so a single scheduled
            // write covers the whole batch.
            String allHashedUserData = i0_2.v(t_2.d);
            if (shield.CrashShieldHandler.disabledClasses.contains(t_2.class)) {
                return;
            }
            try {
                Executor executor = com.facebook.n_2.a();
                String field = "com.facebook.appevents.UserDataStore.internalUserData";
                // The write runs on the executor and not on the caller's thread, and a failure to
                // schedule goes to the crash shield and not to the caller.
                executor.execute(new s_2(field, allHashedUserData, 0));
            } catch (Throwable th) {
                shield.CrashShieldHandler.handleThrowable(t_2.class, th);
            }
        } catch (Throwable th2) {
            shield.CrashShieldHandler.handleThrowable(t_2.class, th2);
        }
    }

    @Override
    public final void A(boolean enabled) {
        // Does nothing when enabled is false, and also returns early while the crash shield lists
        // AutoLoggingFlag as disabled.
        if (enabled) {
            Boolean autoLoggingEnabled = e7.AutoLoggingFlag.value;
            if (shield.CrashShieldHandler.disabledClasses.contains(e7.AutoLoggingFlag.class)) {
                return;
            }
            try {
                try {
                    Executor executor = com.facebook.n_2.a();
                    p_2 task = new p_2(5);
                    // An Exception from scheduling is caught here and not rethrown; any other
                    // Throwable reaches the outer crash-shield handler.
                    executor.execute(task);
                } catch (Exception e) {
                    HashSet set = com.facebook.n_2.a;
                }
            } catch (Throwable th) {
                shield.CrashShieldHandler.handleThrowable(e7.AutoLoggingFlag.class, th);
            }
        }
    }

    @Override
    public final EventSink createEventSink(SinkConfig config) {
        // The config is not read; the sink is built around this wrapper.
        return new l5.EventSinkImpl(this);
    }

    @Override
    public final int getFlags2() {
        // Valid only for the ContentInfo constructor, kind 10, as are getSource, getClip2 and
        // getContentInfo.
        return ((ContentInfo) this.wrapped).getFlags();
    }

    /**
     * The weight argument doubles as the style bits for selectBestMatch and as the last argument
     * of the cache key. It returns null when no entry is chosen. A created typeface is cached
     * first, and then its family is stored in the map from the no-argument constructor under the
     * typeface's native handle.
     */
    public Typeface createTypefaceFromFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry families, Resources resources, int weight) {
        x4.FontFileStyleExtractor styleExtractor = new x4.FontFileStyleExtractor(this, 8);
        FontResourcesParserCompat.FontFileResourceEntry entry = (FontResourcesParserCompat.FontFileResourceEntry) selectBestMatch(families.getEntries(), weight, styleExtractor);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.getResourceId();
        String file = entry.getFileName();
        Typeface typeface = w1.TypefaceCompat.impl.createTypefaceFromResources(context, resources, resourceId, file, weight);
        if (typeface != null) {
            String key = w1.TypefaceCompat.createCacheKey(resources, resourceId, file, 0, weight);
            w1.TypefaceCompat.fontCache.put(key, typeface);
        }
        long nativeHandle = 0;
        if (typeface != null) {
            try {
                // Reads Typeface's private native_instance field by reflection; if the lookup or
                // access fails, the error is logged and the handle stays 0.
                Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                Object obj = field.get(typeface);
                nativeHandle = ((Number) obj).longValue();
            } catch (NoSuchFieldException noSuchFieldException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", noSuchFieldException);
            } catch (IllegalAccessException illegalAccessException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", illegalAccessException);
            }
        }
        // A zero handle means there was no typeface or the reflective read failed, and in either
        // case nothing goes into the map.
        if (nativeHandle != 0) {
            ConcurrentHashMap map = (ConcurrentHashMap) this.wrapped;
            map.put(nativeHandle, families);
        }
        return typeface;
    }

    /**
     * Returns null for an empty array or on IOException. Otherwise the best match for style is
     * opened through the ContentResolver and turned into a typeface via a temp file.
     */
    public Typeface createTypefaceFromFonts(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        androidx.core.provider.FontsContractCompat.FontInfo info = findBestFont(style, fonts);
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(info.getUri());
            return createTypefaceFromStream(context, stream);
        } catch (IOException ignored) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(stream);
        }
    }

    /**
     * The stream is copied to a temp file because Typeface.createFromFile needs a path. The file
     * is deleted in finally whatever the outcome, and a failed copy or a RuntimeException gives
     * null.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream stream) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(file, stream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Follows the same temp-file path as createTypefaceFromStream, but copies the raw resource
     * resourceId.
     */
    public Typeface createTypefaceFromResources(Context context, Resources resources, int resourceId, String srcName, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(file, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Uses the same weight and italic scoring as createTypefaceFromFamily, through a FontInfo
     * extractor.
     */
    public androidx.core.provider.FontsContractCompat.FontInfo findBestFont(int style, androidx.core.provider.FontsContractCompat.FontInfo[] fonts) {
        return (androidx.core.provider.FontsContractCompat.FontInfo) selectBestMatch(fonts, style, new l4.FontInfoStyleExtractor(this, 11));
    }

    /**
     * Forwards to the wrapped k_2 only when f0_2.c() returns true; otherwise the event is dropped,
     * and wrapped must come from a kind 25 constructor.
     */
    public final void logEvent(Bundle params, String event) {
        HashSet set = com.facebook.n_2.a;
        if (f0_2.c()) {
            ((k_2) this.wrapped).f(event, params);
        }
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final ClipDescription getDescription() {
        // Valid only for the InputContentInfo constructor, kind 11, as are the other
        // InputContentInfo accessors below.
        return ((InputContentInfo) this.wrapped).getDescription();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.wrapped).getSource();
    }

    @Override
    public final ModelHolder getModel() {
        return (ModelHolder) this.wrapped;
    }

    @Override
    public final Object create() {
        // Kind 15 builds a SessionKeeper from the pair; any other kind gets a fresh SHA-256
        // digest per call. Every Java platform must support SHA-256, so the wrap into
        // RuntimeException is not expected to run.
        switch (this.kind) {
            case 15:
                Object first = ((Pair) this.wrapped).first;
                Object second = ((Pair) this.wrapped).second;
                // Needs wrapped to be a Pair whose first is a Session and whose second is a
                // c2.Key.
                return new h5.SessionKeeper((Session) first, (c2.Key) second);
            default:
                try {
                    return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final Object n() {
        // Rewinds to position 0 so each caller reads from the start. The same buffer object is
        // returned, so callers share one position.
        ByteBuffer buffer = (ByteBuffer) this.wrapped;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void o() {
    }

    /**
     * The three ad callbacks only call getClass on wrapped, so they throw when it is null and
     * otherwise do nothing.
     */
    @Override
    public final void onAdClicked() {
        ((g8.AdCallbacks) this.wrapped).getClass();
    }

    @Override
    public final void onAdDismissed() {
        ((g8.AdCallbacks) this.wrapped).getClass();
    }

    @Override
    public final void onAdShowed() {
        ((g8.AdCallbacks) this.wrapped).getClass();
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        Object obj = this.wrapped;
        // A missing video listener is skipped, so completion is then ignored.
        if (((a8.NativeAdState) obj).videoListener != null) {
            ((a8.NativeAdState) obj).videoListener.onVideoComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The failure is logged before the wrapped session is stopped.
        x7.Logger.error("ProcessingCaptureSession", "open session failed ", throwable);
        g7.SessionCloser.stop(this.wrapped);
        throw null;
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    /**
     * Hovering over an item schedules the hover action for its menu after a 200 ms delay and first
     * cancels anything already pending. Nothing is scheduled when the menu is not among the
     * showing menus.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem menuItem) {
        j_2 popup = (j_2) this.wrapped;
        // A null token clears every queued callback, including those posted for other menus.
        popup.i.removeCallbacksAndMessages(null);
        List showingMenus = popup.k;
        int index = -1;
        int size = showingMenus.size();
        for (int i = 0; i < size; i++) {
            if (menu == ((CascadingMenuInfo) showingMenus.get(i)).b) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The menu that follows the hovered one, or null when the hovered menu is the last
        // showing.
        CascadingMenuInfo nextInfo = nextIndex < showingMenus.size() ? (CascadingMenuInfo) showingMenus.get(nextIndex) : null;
        h_2 hoverAction = new h_2(this, nextInfo, menuItem, menu, 0);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Posting with menu as the token lets onItemHoverExit cancel just this menu's pending
        // action.
        popup.i.postAtTime(hoverAction, menu, uptimeMillis);
    }

    /**
     * Cancels only the callbacks posted with this menu as the token, such as the delayed hover
     * action from onItemHoverEnter.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((j_2) this.wrapped).i.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Always returns false, so no selection is reported as handled here.
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // If the overflow menu is showing, the change is reported as the action-bar panel closing.
        // Otherwise the options panel is prepared with a null view, and it is reported as opened
        // only if preparation returns true.
        ToolbarHolder holder = (ToolbarHolder) this.wrapped;
        if (holder.toolbar.isOverflowMenuShowing()) {
            holder.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (holder.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            holder.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException for a non-null result that is not a Void; otherwise
        // success has no effect.
        Void any = (Void) result;
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volumePercentage) {
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openContentStream(Uri uri) {
        // Each call builds a new fetcher over the wrapped ContentResolver, so no fetcher state is
        // shared between URIs.
        ContentResolver resolver = (ContentResolver) this.wrapped;
        com.bumptech.glide.load.data.a_2 fetcher = new com.bumptech.glide.load.data.a_2(1, resolver, uri);
        return fetcher;
    }

    @Override
    public final Object getInputContentInfo() {
        return ((InputContentInfo) this.wrapped);
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        // ByteArrayInputStream reads the given array in place, so later changes to bytes show
        // through the stream.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return ((ContentInfo) this.wrapped);
    }

    @Override
    public final String toString() {
        // Only kind 10 shows the wrapped ContentInfo; other kinds fall back to Object.toString.
        switch (this.kind) {
            case 10:
                return "ContentInfoCompat{" + ((ContentInfo) this.wrapped) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.wrapped).getClip();
    }

    @Override
    public final boolean onPageChanged(View v) {
        // Reads the current item from v but advances the holder's pager by one, and only when its
        // user input is enabled. Always returns true.
        ViewPager2 pager2 = (ViewPager2) v;
        z3.ViewPagerHolder holder = (z3.ViewPagerHolder) this.wrapped;
        int currentItem = pager2.getCurrentItem();
        int n = currentItem + 1;
        ViewPager2 viewPager = holder.viewPager;
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(n);
        }
        return true;
    }

    @Override
    public final void onCloseClicked() {
        // Dispatches a fixed close-button message through the controller, together with its own
        // session and callbacks.
        y6.Controller controller = (y6.Controller) this.wrapped;
        s6.LogMessage message = new s6.LogMessage(5, "Close button clicked");
        controller.dispatch(controller.session, controller.callbacks, message);
    }

    @Override
    public final Uri getContentUri2() {
        return ((InputContentInfo) this.wrapped).getContentUri();
    }

    @Override
    public final void requestPermission2() {
        ((InputContentInfo) this.wrapped).requestPermission();
    }

    @Override
    public final Uri getLinkUri2() {
        return ((InputContentInfo) this.wrapped).getLinkUri();
    }
}
