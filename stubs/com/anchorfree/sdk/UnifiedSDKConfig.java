/* Stand-in for the VPN SDK, which no registry serves: its settings (none are used here). */
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public static UnifiedSDKConfig newBuilder() {
        return new UnifiedSDKConfig();
    }

    public UnifiedSDKConfig a() {
        return this;
    }
}
