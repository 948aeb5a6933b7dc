/* Stand-in for the VPN SDK, which no registry serves: the notification shown while a session
   is connecting or connected; it is its own builder. */
package com.anchorfree.sdk;

public class NotificationConfig {
    public String title;
    public int smallIconId;
    /** Title and message while connected, and while connecting. */
    public String[] connected;
    public String[] connecting;
    public String channelId;

    public static NotificationConfig newBuilder() {
        return new NotificationConfig();
    }

    public NotificationConfig title(String title) {
        this.title = title;
        return this;
    }

    public NotificationConfig smallIconId(int id) {
        this.smallIconId = id;
        return this;
    }

    public NotificationConfig inConnected(String title, String message) {
        this.connected = new String[] {title, message};
        return this;
    }

    public NotificationConfig inConnecting(String title, String message) {
        this.connecting = new String[] {title, message};
        return this;
    }

    public NotificationConfig channelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public NotificationConfig build() {
        return this;
    }
}
