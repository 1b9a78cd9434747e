// Stand-in for a renamed ad SDK internal (no published name): told that the close button was
// clicked.
package d7;

public interface Visitor {
    void onCloseClicked();
}
