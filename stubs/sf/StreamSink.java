// Stand-in for a renamed library internal (the writing end of a stream pair; no published name).
// No member is called.
package sf;

public interface StreamSink {
}
