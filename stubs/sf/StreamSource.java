// Stand-in for a renamed library internal (the reading end of a stream pair; no published name).
// No member is called.
package sf;

public interface StreamSource {
}
