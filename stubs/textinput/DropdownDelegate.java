// Stand-in for Material's dropdown-menu end-icon delegate (package-private in the served 1.4.0):
// keeps the end icon's checked state in step with the dropdown popup.
package textinput;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

public final class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public final Checkable endIcon;
    public boolean popupShowing;

    public DropdownDelegate(AutoCompleteTextView autoCompleteTextView, Checkable endIcon) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIcon = endIcon;
    }

    public void updateChecked(boolean checked) {
        if (endIcon.isChecked() != checked) {
            endIcon.setChecked(checked);
        }
    }
}
