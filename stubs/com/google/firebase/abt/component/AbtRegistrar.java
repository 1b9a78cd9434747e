// Stand-in for Firebase's AbtRegistrar (A/B testing; Firebase is not served here), under the shortened names
// of its component factories that the tree calls. With no Firebase runtime here there is no
// component to make: each factory gives none (null), and nothing is recorded or sent.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(Object container) {
        return null;
    }
}
