// Stand-in for a renamed library callback (no published name); its methods are those of
// c0.ValueListener, which the implementer also has.
package e9;

public interface Observer {
}
