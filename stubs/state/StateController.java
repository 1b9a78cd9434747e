// Stand-in for a renamed library internal (a controller built around one state owner; no published
// name).
package state;

public final class StateController {
    public final StateOwner owner;

    public StateController(StateOwner owner) {
        this.owner = owner;
    }
}
