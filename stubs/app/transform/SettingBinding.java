// Stand-in for Lottie's KeyframesWrapper.getCurrentKeyframe (private in the served Lottie, renamed):
// gives the keyframe in force.
package app.transform;

import app.animation.AnimationFrame;

public interface SettingBinding {
    AnimationFrame getSettings();
}
