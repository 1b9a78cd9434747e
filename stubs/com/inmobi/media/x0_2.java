// Stand-in for a renamed InMobi SDK internal (no published name): keeps the app-set id the device reported.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public class x0_2 {
    public static String appSetId;
    public static int appSetScope;

    /** The id query's success (app.dispatch.CaseDispatcher). */
    public static void a(AppSetIdInfo info) {
        appSetId = info.getId();
        appSetScope = info.getScope();
    }
}
