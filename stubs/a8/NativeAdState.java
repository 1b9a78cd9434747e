// Stand-in for a renamed Facebook Audience Network internal (a native ad's state; no published
// name): the listener told when its video completes.
package a8;

public class NativeAdState {
    public VideoListener videoListener;

    public interface VideoListener {
        void onVideoComplete();
    }
}
