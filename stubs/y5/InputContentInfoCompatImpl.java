// Stand-in for AndroidX core's InputContentInfoCompat implementation interface (renamed; private in
// the served core 1.6.0): the content a keyboard commits and its permission.
package y5;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Lacks releasePermission, which AndroidX's InputContentInfoCompatImpl also declares.
 */
public interface InputContentInfoCompatImpl {
    Uri getContentUri2();

    ClipDescription getDescription();

    Uri getLinkUri2();

    Object getInputContentInfo();

    void requestPermission2();
}
