// Stand-in for DataStore's single-process store (renamed; androidx.datastore is not served): the
// function that gives its file, and the process-wide set of file paths in use, guarded by one lock.
package n2;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class DataStoreFactory {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new HashSet<>();

    public final Function0<?> produceFile;

    public DataStoreFactory(Function0<?> produceFile) {
        this.produceFile = produceFile;
    }
}
