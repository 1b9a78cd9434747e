// Stand-in for an R8-merged AndroidX core style extractor (renamed; private in the served core
// 1.6.0): reads weight and italic from a font file entry of a font family resource.
package x4;

import androidx.core.content.res.FontResourcesParserCompat;

import w1.StyleExtractor;

public class FontFileStyleExtractor implements StyleExtractor {
    public final Object owner;
    public final int kind;

    public FontFileStyleExtractor(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).getWeight();
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).isItalic();
    }
}
