// Stand-in for a renamed Facebook SDK internal (picks report files from the reports folder; no published
// name): report files are JSON files.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public class g0_2 implements FilenameFilter {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".json");
    }
}
