// Stand-in for Firebase's Deferred (renamed; Firebase is not served here): a() hands it a callback
// that runs once the component is there.
package ra;

public interface Deferred {
    void a(Object callback);
}
