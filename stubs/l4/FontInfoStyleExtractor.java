// Stand-in for an R8-merged AndroidX core style extractor (renamed; private in the served core
// 1.6.0): reads weight and italic from a downloadable font's info.
package l4;

import androidx.core.provider.FontsContractCompat;

import w1.StyleExtractor;

public class FontInfoStyleExtractor implements StyleExtractor {
    public final Object owner;
    public final int kind;

    public FontInfoStyleExtractor(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontsContractCompat.FontInfo) font).isItalic();
    }
}
