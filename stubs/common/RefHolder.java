// Stand-in for the one-element holder AndroidX SQLite's open helper keeps its database wrapper in
// (a renamed internal): ref is the wrapper, or null before the first open.
package common;

public final class RefHolder {
    public Object ref;
}
