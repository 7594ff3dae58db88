// Stand-in for the chat service SDK, which can't be had here: the app credentials the chat client
// is started with.
package com.freshchat.consumer.sdk;

/**
 * Unlike the SDK's config, there are no domain or feature setters.
 */
public final class FreshchatConfig {
    private final String appId;
    private final String appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
