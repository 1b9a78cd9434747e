// Stand-in for an R8-merged holder of static helpers filed under Glide's package (renamed; no
// published name): k() is CallbackToFutureAdapter.getFuture, a future completed through the
// completer that the resolver is handed; i(id, root) is ViewBindings.findChildViewById with the
// arguments swapped (the view under root with that id, or null).
package com.bumptech.glide;

import c0.SettableFuture;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import concurrent.Completer;
import concurrent.Resolver;

public final class d_2 {
    private d_2() {
    }

    public static ListenableFuture<Object> k(Resolver resolver) {
        SettableFuture<Object> future = new SettableFuture<>();
        resolver.attachCompleter(new Completer(future::set));
        return future;
    }

    public static View i(int id, View root) {
        return root.findViewById(id);
    }
}
