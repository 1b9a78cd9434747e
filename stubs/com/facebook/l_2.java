// Stand-in for a renamed Facebook SDK internal (a request's error: code, type, message; no published name).
package com.facebook;

public class l_2 {
    public final int code;
    public final String type;
    public final String message;

    public l_2(int code, String type, String message) {
        this.code = code;
        this.type = type;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{code: " + code + ", type: " + type + ", message: " + message + "}";
    }
}
