// Stand-in for AndroidX ActivityResultRegistry's callback-and-contract pair (private in the served
// activity 1.3.1): who hears a result, and the contract that parses it.
package result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackAndContract {
    public final ActivityResultCallback<?> callback;
    public final ActivityResultContract<?, ?> contract;

    public CallbackAndContract(ActivityResultCallback<?> callback, ActivityResultContract<?, ?> contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
