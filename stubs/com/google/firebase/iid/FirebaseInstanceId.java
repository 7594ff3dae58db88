// Stand-in for the Firebase Instance ID SDK, which can't be had here: there is no push service to
// register with, so the token is made on the device from a random UUID the first time it is asked
// for and then kept, so every request in this process gets the same token.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** An already completed task holding this installation's token. */
    public Task<InstanceIdResult> getInstanceId() {
        synchronized (this) {
            if (token == null) {
                // No onNewToken call follows, unlike the SDK, which reports each new token to the
                // messaging service.
                token = "local-" + UUID.randomUUID();
            }
        }
        return Tasks.forResult(new InstanceIdResult(token));
    }
}
