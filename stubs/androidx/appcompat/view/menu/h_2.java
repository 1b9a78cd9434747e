// Stand-in for AppCompat's cascading-menu hover action (renamed; package-private in the served
// appcompat 1.3.1): after the hover delay, closes the next showing menu and opens the hovered item.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public class h_2 implements Runnable {
    public final Object owner;
    public final CascadingMenuInfo nextInfo;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public h_2(Object owner, CascadingMenuInfo nextInfo, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            // AppCompat also sets its close-immediately flag around this close; this stub only
            // closes.
            nextInfo.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
