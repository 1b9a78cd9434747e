// Stand-in for CameraX's RedirectableLiveData (renamed into AndroidX Lifecycle's package): a
// MediatorLiveData that follows one source; i() stops following one, f() starts following one.
package androidx.lifecycle;

public class RedirectableLiveData extends MediatorLiveData<Object> {
    public void i(LiveData<?> source) {
        removeSource(source);
    }

    public void f(LiveData<?> source) {
        addSource(source, this::setValue);
    }
}
