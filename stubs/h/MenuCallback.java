// Stand-in for a renamed AppCompat internal callback (no published name); its methods are those of
// MenuBuilder.Callback, which the implementer also has.
package h;

public interface MenuCallback {
}
