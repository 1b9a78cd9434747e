// Stand-in for a renamed library internal (no published name): f is the length of the file-name
// prefix files are grouped by.
package bb;

public final class a_2 {
    public static int f = 8;

    private a_2() {
    }
}
