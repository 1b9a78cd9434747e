// Stand-in for the BidMachine SDK's AdRequest (not served here). The tree reaches only the makers of its lazily
// made parts (app.dispatch.CaseDispatcher kinds 18-20): each makes a new, empty collection.
package io.bidmachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class AdRequest {
    public static Object a() {
        return new ArrayList<>();
    }

    public static Object d() {
        return new HashMap<>();
    }

    public static Object e() {
        return new HashSet<>();
    }
}
