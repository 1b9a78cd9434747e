// Stand-in for the Facebook SDK's device-share request (not served here): the user code it shows.
package net.jalrerio;

public final class DeviceRequest {
    public final String code;

    public DeviceRequest(String code) {
        this.code = code;
    }
}
