// Stand-in for a library message receiver under a made-up name (no published name): takes a
// message code and its payload.
package messaging;

public interface MessageTarget {
    void deliver(int what, Object payload);
}
