// Stand-in for a library-internal view (renamed; no published name) that app.binding.BindingFactory
// type 18 posts a step to: run(kind) is the host's step that the posted ViewPostAction runs.
package dd;

import android.content.Context;
import android.view.View;

public abstract class HostView extends View {
    public HostView(Context context) {
        super(context);
    }

    public abstract void run(int kind);
}
