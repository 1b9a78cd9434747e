// Stand-in for AndroidX core's TypefaceCompatBaseImpl.StyleExtractor (renamed; private in the served
// core 1.6.0): the weight and italic flag of a font entry.
package w1;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
