// Stand-in for a renamed ad SDK internal (hands values on to whoever subscribed; no published name).
package app.events;

public interface Emitter<T> {
    void emit(T value);
}
