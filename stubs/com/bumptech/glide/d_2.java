// Stand-in for an R8-merged holder of static helpers filed under Glide's package (renamed; no
// published name): i(id, root) is ViewBindings.findChildViewById with the arguments swapped (the
// view under root with that id, or null).
package com.bumptech.glide;

import android.view.View;

public final class d_2 {
    private d_2() {
    }

    public static View i(int id, View root) {
        return root.findViewById(id);
    }
}
