// Stand-in for the Firebase Instance ID SDK, which can't be had here: the result of an instance ID
// request, carrying the push token that was made for this installation.
package com.google.firebase.iid;

/**
 * Lacks getId(), which the SDK's result also has.
 */
public final class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
