// Stand-in for AppCompat's ToolbarActionBar (renamed; package-private in the served appcompat 1.3.1):
// its toolbar and the window callback menu events go to.
package h;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarHolder {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarHolder(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }
}
