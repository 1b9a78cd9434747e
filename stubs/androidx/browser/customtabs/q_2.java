// Stand-in for an AndroidX Browser internal under a shortened name (Browser is not served here): a
// static that the scroll callback reads before it forwards.
package androidx.browser.customtabs;

public final class q_2 {
    public static final Object d = new Object();
}
