// Stand-in for the Firebase Realtime Database Kotlin extensions, which can't be had here: gives the
// process-wide in-memory database from the Firebase entry point.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
