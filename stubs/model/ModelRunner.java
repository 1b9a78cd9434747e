// Stand-in for the Facebook SDK's on-device ModelManager (not served here, renamed): it predicts
// only with a model downloaded from the server, and offline none is, so there is no prediction.
package model;

public final class ModelRunner {
    private ModelRunner() {
    }

    /** The predicted labels, or null when no model of this task is loaded. */
    public static String[] predict(int task, float[][] inputs, String[] texts) {
        return null;
    }
}
