// Stand-in for the Facebook SDK's InstrumentData.Builder.load (not served here, renamed): reads one
// stored instrument report.
package instrument;

import java.io.File;

public final class InstrumentLoader {
    private InstrumentLoader() {
    }

    public static InstrumentData load(File file) {
        return new InstrumentData(file);
    }
}
