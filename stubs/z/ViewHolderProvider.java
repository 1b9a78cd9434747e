// Stand-in for a renamed CameraX internal (no published name): gives the model it holds.
package z;

public interface ViewHolderProvider {
    ModelHolder getModel();
}
