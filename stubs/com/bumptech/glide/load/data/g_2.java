// Stand-in for Glide's byte-array converter and local-Uri fetcher factory (renamed): the class of
// the data, bytes as that data, and a fetcher for a content Uri.
package com.bumptech.glide.load.data;

import android.net.Uri;

public interface g_2 {
    Class getDataClass();

    Object wrapBytes(byte[] bytes);

    e_2 openContentStream(Uri uri);
}
