// Stand-in for a renamed Facebook SDK internal (writes one user-data field to the store's preferences; no
// published name).
package com.facebook.appevents;

public class s_2 implements Runnable {
    public final String field;
    public final String value;
    public final int kind;

    public s_2(String field, String value, int kind) {
        this.field = field;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (t_2.a != null) {
            t_2.a.edit().putString(field, value).apply();
        }
    }
}
