// Stand-in for the Vungle SDK's VungleException (not served here): a load or play failure with its code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    /** No ad is loaded for the placement (the offline answer to every play). */
    public static final int NO_SERVE = 1;

    private final int code;

    public VungleException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
