// Stand-in for AndroidX Browser's CustomTabsCallback under a shortened name (Browser is not served
// here): told how far the user has scrolled the page.
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
    public int greatestScrollPercentage;

    public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) {
        // This stub stores the value; AndroidX's default body does nothing.
        greatestScrollPercentage = scrollPercentage;
    }
}
