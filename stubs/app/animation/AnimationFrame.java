// Stand-in for Lottie's Keyframe as its keyframe wrappers use it (renamed; private there). No member
// is called.
package app.animation;

public class AnimationFrame {
}
