// Stand-in for an R8-merged builder of the datatransport client-metrics messages (not served here):
// the int picks the message; value is the list the builder starts with, empty.
package common;

import java.util.ArrayList;
import java.util.List;

public final class ValueHolder {
    public final List<Object> value = new ArrayList<>();

    public ValueHolder(int kind) {
    }
}
