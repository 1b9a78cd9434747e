// Stand-in for ViewPager2's page-forward accessibility action holder (renamed; private in the served
// viewpager2 1.0.0): the pager it moves.
package z3;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerHolder {
    public final ViewPager2 viewPager;

    public ViewPagerHolder(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
