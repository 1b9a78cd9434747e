// Stand-in for CameraX's FutureCallback (renamed; CameraX is not served here): told how a future ended.
package c0;

public interface ValueListener {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
