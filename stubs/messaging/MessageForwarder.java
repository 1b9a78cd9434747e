// Stand-in for a library message forwarder under a made-up name (no published name): passes each
// message on to its target.
package messaging;

public final class MessageForwarder {
    public final MessageTarget target;

    public MessageForwarder(MessageTarget target) {
        this.target = target;
    }
}
