// Stand-in for a renamed Facebook SDK internal (a batch of requests sent together; no published name).
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public final List<u_2> requests;

    public x_2(ArrayList<u_2> requests) {
        this.requests = requests;
    }
}
