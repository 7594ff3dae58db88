// Stand-in for the Firebase Cloud Messaging SDK, which can't be had here: the base service that
// receives push messages and token changes. Nothing binds to it; the host (or a test) delivers
// messages by calling onMessageReceived on the created service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, unlike the SDK's service, which gives one for message delivery.
        return null;
    }

    /** Called for each push message delivered to this app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when this installation's push token changes. */
    public void onNewToken(String token) {
    }
}
