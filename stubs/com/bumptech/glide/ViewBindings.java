// Stand-in for an R8-merged holder of static helpers filed under Glide's package (renamed; no
// published name; AndroidX ViewBinding is not served here): findChildViewById(id, root) is
// ViewBindings.findChildViewById with the arguments swapped (the view under root with that id, or
// null).
package com.bumptech.glide;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View root) {
        // Also matches root itself; AndroidX checks only children.
        return root.findViewById(id);
    }
}
