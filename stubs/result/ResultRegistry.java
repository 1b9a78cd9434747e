// Stand-in for the bookkeeping of AndroidX ActivityResultRegistry (package-private in the served
// activity 1.3.1): request codes and keys, the callbacks, launched keys and results kept for later.
package result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, CallbackAndContract> keyToCallback = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> parsedResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();

    /**
     * Hands a result to the callback registered for the request code, parsed by its contract; with
     * no callback it is kept in pendingResults. False when the request code is unknown.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract callbackAndContract = keyToCallback.get(key);
        if (callbackAndContract != null && callbackAndContract.callback != null && launchedKeys.remove(key)) {
            ((ActivityResultCallback) callbackAndContract.callback).onActivityResult(
                    callbackAndContract.contract.parseResult(resultCode, data));
        } else {
            parsedResults.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
