// Stand-in for a renamed library internal (no published name): cancel() stops what it runs.
package hd;

public interface Resettable {
    void cancel();
}
