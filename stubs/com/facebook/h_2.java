// Stand-in for a renamed Facebook SDK internal (the SDK's own exception; no published name).
package com.facebook;

public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
