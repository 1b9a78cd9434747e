// Stand-in for Lottie's KeyframesWrapper (private in the served Lottie): getCurrentKeyframe gives the
// keyframe in force.
package app.transform;

import app.animation.AnimationFrame;

public interface KeyframesWrapper {
    AnimationFrame getCurrentKeyframe();
}
