// Stand-in for AndroidX emoji2's default-config loader (renamed; emoji2 is not served here): c is
// the context the font provider is looked up from.
package androidx.emoji2.text;

public class o_2 {
    public final Object c;

    public o_2(Object context) {
        this.c = context;
    }
}
