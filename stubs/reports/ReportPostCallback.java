// Stand-in for a renamed Facebook SDK internal (the callback of an instrument-report upload; no
// published name): a report the server accepted is deleted.
package reports;

import com.facebook.r_2;
import com.facebook.y_2;

import instrument.InstrumentData;

public final class ReportPostCallback implements r_2 {
    public final Object data;
    public final int kind;

    public ReportPostCallback(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void a(y_2 response) {
        if (response.c == null && response.b != null && response.b.optBoolean("success")) {
            ((InstrumentData) data).clear();
        }
    }
}
