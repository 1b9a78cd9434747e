// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper (private in the served Lottie,
// renamed): whether there are keyframes, whether the value changes at a progress, the start and end
// progress, and whether a cached value may serve a progress.
package app.keyframes;

public interface KeyframeSource {
    boolean isEmpty();

    boolean canRecycle(float progress);

    float getProgress();

    float getAspectRatio();

    boolean isSupportedScale(float progress);
}
