// Stand-in for CameraX's FutureCallback (renamed; Guava is not served here): told how a future ended.
package c0;

public interface ValueListener {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
