/* Stand-in for the VPN SDK, which no registry serves: what a session is started with. */
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String country;

    SessionConfig(b builder) {
        this.country = builder.e;
    }

    public static class b {
        /** Traffic rules. */
        public List<j.a.g.s6.a.c> b = new ArrayList<>();
        /** The reason. */
        public String d;
        /** The country. */
        public String e;
        /** The transport. */
        public String h;

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
