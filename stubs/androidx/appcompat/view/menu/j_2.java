// Stand-in for AppCompat's CascadingMenuPopup (renamed; package-private in the served appcompat
// 1.3.1): the handler its submenu hover actions are posted on (i) and the menus showing (k).
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final Handler i = new Handler(Looper.getMainLooper());
    public final List<CascadingMenuInfo> k = new ArrayList<>();
}
