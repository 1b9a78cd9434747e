// Stand-in for AndroidX core's ContentInfoCompat.Compat (renamed; private in the served core 1.6.0):
// the flags, source, clip and platform object of a content item.
package e2;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompatImpl {
    int getFlags2();

    int getSource();

    ClipData getClip2();

    ContentInfo getContentInfo();
}
