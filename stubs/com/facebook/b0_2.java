// Stand-in for a renamed Facebook SDK internal (a user's profile; no published name).
package com.facebook;

import android.net.Uri;

public class b0_2 {
    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri link;

    public b0_2(String id, String firstName, String middleName, String lastName, String name, Uri link) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.link = link;
    }
}
