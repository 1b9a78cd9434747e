// Stand-in for the Facebook SDK's device-login dialog (not served here): shows the current request
// state, or ends with an error.
package devicecode;

import com.facebook.l_2;

public class DeviceCodeDialog {
    public DeviceCodeState requestState;
    public l_2 error;

    public void setRequestState(DeviceCodeState state) {
        requestState = state;
    }

    public void finishWithError(l_2 error) {
        this.error = error;
    }
}
