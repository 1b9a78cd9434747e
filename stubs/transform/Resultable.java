// Stand-in for the Google datatransport Transformer (renamed; not served here): turns a value into
// what is sent.
package transform;

public interface Resultable {
    Object apply(Object value);
}
