// Stand-in for a renamed library internal (no published name). No member is called.
package c1;

public class c_2 {
}
