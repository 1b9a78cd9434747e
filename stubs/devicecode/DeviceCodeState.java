// Stand-in for the Facebook SDK's device-login request state (not served here): the code the user
// types on another device, and how many seconds it lasts.
package devicecode;

public final class DeviceCodeState {
    public String userCode;
    public long expiresIn;
}
