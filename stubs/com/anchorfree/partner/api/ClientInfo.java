/* Stand-in for the VPN SDK, which no registry serves: who the app is to the backend. */
package com.anchorfree.partner.api;

public class ClientInfo {
    public final String url;
    public final String carrierId;

    ClientInfo(String url, String carrierId) {
        this.url = url;
        this.carrierId = carrierId;
    }

    public static b newBuilder() {
        return new b();
    }

    public static class b {
        private String url;
        private String carrierId;

        public b a(String url) {
            this.url = url;
            return this;
        }

        public b c(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo b() {
            return new ClientInfo(url, carrierId);
        }
    }
}
