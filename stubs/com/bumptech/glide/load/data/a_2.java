// Stand-in for Glide's local-Uri fetchers (R8-merged, renamed): the content at a Uri, read through the
// resolver; the kind picks the data (1, an InputStream).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e_2 {
    public final int kind;
    public final ContentResolver resolver;
    public final Uri uri;

    public a_2(int kind, ContentResolver resolver, Uri uri) {
        this.kind = kind;
        this.resolver = resolver;
        this.uri = uri;
    }
}
