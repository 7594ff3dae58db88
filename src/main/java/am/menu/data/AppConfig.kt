package am.menu.data

import android.content.SharedPreferences

val fakeBoolean = false

/**
 * Null until assigned elsewhere, so every read must handle null.
 */
var preference: SharedPreferences? = null
