// Stand-in for an R8-merged runnable filed under emoji2's package (renamed; emoji2 is not served
// here): the Facebook SDK's automatic-logging step, the kind picking it. Offline there is nothing to
// fetch, so it does nothing.
package androidx.emoji2.text;

public class p_2 implements Runnable {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
