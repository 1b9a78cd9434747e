// Stand-in for an AndroidX Activity internal under a shortened name (no published name): holds a
// pending action, which its static a(self) runs.
package androidx.activity;

public final class u_2 {
    public final Runnable action;

    public u_2(Runnable action) {
        this.action = action;
    }

    public static void a(u_2 self) {
        self.action.run();
    }
}
