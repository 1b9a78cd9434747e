// Stand-in for a renamed CameraX internal (no published name). No member is called.
package z;

public class ModelHolder {
}
