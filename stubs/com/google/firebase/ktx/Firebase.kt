// Stand-in for the Firebase Kotlin extensions' entry point, which can't be had here: the object the
// per-product extension properties (such as Firebase.database) hang off.
package com.google.firebase.ktx

object Firebase
