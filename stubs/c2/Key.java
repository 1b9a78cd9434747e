// Stand-in for a renamed library internal (no published name). No member is called.
package c2;

public class Key {
}
