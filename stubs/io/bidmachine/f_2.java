// Stand-in for a renamed BidMachine SDK internal (no published name): the default maker of a lazily made
// part (app.dispatch.CaseDispatcher's default branch): a new, empty list.
package io.bidmachine;

import java.util.ArrayList;

public class f_2 {
    public static Object a() {
        return new ArrayList<>();
    }
}
