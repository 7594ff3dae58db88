// Stand-in for the Firebase Realtime Database SDK, which can't be had here: the error a listener is
// cancelled with. The in-memory database never cancels a listener, so none is ever made.
package com.google.firebase.database;

public final class DatabaseError {
    /**
     * Offers no code, message or details here, unlike the SDK's class.
     */
    private DatabaseError() {
    }
}
