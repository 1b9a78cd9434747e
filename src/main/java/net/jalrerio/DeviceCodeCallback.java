/*
 * Handles a response in one of two ways fixed by mode, and the payload's type must match that
 * mode. Mode 0 treats payload as a DeviceRequest and frees its code after a successful reply. Any
 * other mode treats payload as a DeviceCodeDialog and gives it either an error or a parsed
 * DeviceCodeState, never both.
 */
package net.jalrerio;

import com.facebook.l_2;
import com.facebook.r_2;
import com.facebook.y_2;

import devicecode.DeviceCodeDialog;
import devicecode.DeviceCodeState;

import devicerequests.DeviceRequests;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceCodeCallback implements r_2 {
    public final int mode;
    public final Object payload;

    public DeviceCodeCallback(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void a(y_2 response) {
        switch (this.mode) {
            // Mode 0 releases the pending request once the server reports success.
            case 0:
                try {
                    // The request is released only when the response's c value is null and its b
                    // object holds success true; a false flag also leaves it pending.
                    if (response.c == null && response.b.getBoolean("success")) {
                        DeviceRequests.release(((DeviceRequest) this.payload).code);
                    }
                } catch (JSONException ignored) {
                    // A response without a readable flag leaves the request untouched.
                }
                return;
            // Any other mode reads the device code from the response.
            default:
                {
                    l_2 error = response.c;
                    // A non-null c value goes straight to finishWithError, and the body is not
                    // parsed.
                    if (error != null) {
                        DeviceCodeDialog dialog = (DeviceCodeDialog) this.payload;
                        dialog.finishWithError(error);
                    } else {
                        JSONObject body = response.b;
                        DeviceCodeState state = new DeviceCodeState();
                        try {
                            // Both fields must parse before the state reaches the dialog; a
                            // missing or mistyped user_code or expires_in leads to the
                            // malformed-response error, and the early return skips
                            // setRequestState.
                            state.userCode = body.getString("user_code");
                            state.expiresIn = body.getLong("expires_in");
                        } catch (JSONException e) {
                            DeviceCodeDialog dialog = (DeviceCodeDialog) this.payload;
                            l_2 malformed = new l_2(0, "", "Malformed server response");
                            dialog.finishWithError(malformed);
                            return;
                        }
                        DeviceCodeDialog dialog = (DeviceCodeDialog) this.payload;
                        dialog.setRequestState(state);
                    }
                    return;
                }
        }
    }
}
