// Stand-in for a renamed library internal (the owner a state controller watches; no published
// name). No member is called.
package state;

public interface StateOwner {
}
