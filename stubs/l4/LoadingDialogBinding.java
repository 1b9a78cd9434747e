// Stand-in for an R8-merged AndroidX core style extractor (renamed; private in the served core
// 1.6.0): reads weight and italic from a downloadable font's info.
package l4;

import androidx.core.provider.FontsContractCompat;

import w1.FontScorer;

public class LoadingDialogBinding implements FontScorer {
    public final Object owner;
    public final int kind;

    public LoadingDialogBinding(Object owner, int kind) {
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
