// Stand-in for AndroidX emoji2's loader callback wrapper (renamed; emoji2 is not served here): the
// callback a metadata load reports to, and the executor it ran on.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import loader.LoadCallback;

public class n_2 {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public n_2(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
