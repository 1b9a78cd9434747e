// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (renamed; package-private in the
// served appcompat 1.3.1): the menu (b) one showing popup holds.
package androidx.appcompat.view.menu;

public class CascadingMenuInfo {
    public final MenuBuilder b;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.b = menu;
    }
}
