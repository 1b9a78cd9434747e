// Stand-in for AndroidX emoji2's FontRequestMetadataLoader (renamed; emoji2 is not served here): its
// lock (f), the executor loads run on (h), and the load itself (c). With no font provider on the
// device there is no font to load, so a load reports that.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class FontRequestMetadataLoader {
    public final Object f = new Object();
    public Executor h;

    public void c(n_2 loaderCallback) {
        // Always fails; emoji2's loader would fetch the font from the provider.
        loaderCallback.callback.onFailed(new RuntimeException("No emoji font provider on this device."));
    }
}
