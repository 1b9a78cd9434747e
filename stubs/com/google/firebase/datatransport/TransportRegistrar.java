// Stand-in for Firebase's TransportRegistrar (data transport; Firebase is not served here), under the shortened names
// of its component factories that the tree calls. With no Firebase runtime here there is no
// component to make: each factory gives none (null), and nothing is recorded or sent.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }

    public static Object c(Object container) {
        return null;
    }
}
