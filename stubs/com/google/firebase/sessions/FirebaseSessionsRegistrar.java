// Stand-in for Firebase's FirebaseSessionsRegistrar (Sessions; Firebase is not served here), under the shortened names
// of its component factories that the tree calls. With no Firebase runtime here there is no
// component to make: each factory gives none (null), and nothing is recorded or sent.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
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

    public static Object d(Object container) {
        return null;
    }

    public static Object e(Object container) {
        return null;
    }

    public static Object f(Object container) {
        return null;
    }
}
