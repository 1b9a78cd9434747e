// Stand-in for the InMobi SDK's InMobiUnifiedIdInterface (not served here).
package com.inmobi.unifiedId;

import org.json.JSONObject;

public interface InMobiUnifiedIdInterface {
    void onFetchCompleted(JSONObject ids, Error error);
}
