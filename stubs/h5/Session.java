// Stand-in for a renamed library internal (no published name). No member is called.
package h5;

public class Session {
}
