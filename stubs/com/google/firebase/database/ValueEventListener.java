// Stand-in for the Firebase Realtime Database SDK, which can't be had here: the callback told the
// value at a path when it is registered and again whenever that value changes.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
