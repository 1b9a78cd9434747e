// Stand-in for AndroidX Fragment's animation info (renamed; package-private in the served fragment
// 1.3.6): c.a is the operation told once the animation has ended.
package androidx.fragment.app;

public class AnimationInfo {
    public final Holder c;

    public AnimationInfo(Completion completion) {
        this.c = new Holder(completion);
    }

    public static final class Holder {
        public final Completion a;

        Holder(Completion completion) {
            this.a = completion;
        }
    }

    public interface Completion {
        void c(AnimationInfo info);
    }
}
