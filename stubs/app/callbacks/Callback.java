// Stand-in for a renamed ad SDK internal (a one-value callback; no published name).
package app.callbacks;

public interface Callback {
    void accept(Object value);
}
