// Stand-in for a renamed Facebook SDK internal (a request's callback; no published name).
package com.facebook;

public interface r_2 {
    void a(y_2 response);
}
