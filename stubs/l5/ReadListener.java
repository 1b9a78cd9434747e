// Stand-in for a renamed datatransport internal (no published name); no method of its own is
// implemented.
package l5;

public interface ReadListener {
}
