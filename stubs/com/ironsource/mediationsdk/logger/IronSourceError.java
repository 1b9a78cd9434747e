// Stand-in for the ironSource SDK's IronSourceError (not served here): an error code and its message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    /** No ad to show for the request (the offline answer to every load). */
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}
