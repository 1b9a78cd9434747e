// Stand-in for AndroidX core's RemoteInput (its constructor is package-private in the served core
// 1.6.0): one input a notification action asks for.
package input;

import android.os.Bundle;

import java.util.Set;

public final class InputField {
    public final String resultKey;
    public final CharSequence label;
    public final CharSequence[] choices;
    public final boolean allowFreeFormInput;
    public final int editChoicesBeforeSending;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public InputField(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeFormInput,
            int editChoicesBeforeSending, Bundle extras, Set<String> allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormInput;
        this.editChoicesBeforeSending = editChoicesBeforeSending;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }
}
