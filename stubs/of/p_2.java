// Stand-in for an R8-merged string helper (renamed; no published name): appends the text and the
// closing character, and gives the whole builder's text.
package of;

public final class p_2 {
    public static String k(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
