// Stand-in for a Google Mobile Ads SDK internal (shortened name): a custom-format native ad, only
// passed along by the tree.
package com.google.android.gms.internal.ads;

public interface zzbiq {
}
