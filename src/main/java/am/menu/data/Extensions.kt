/*
 * Helpers to launch coroutines, read a typed SharedPreferences value from an MPPreference key and
 * default, and default nullable Booleans.
 */
package am.menu.data

import am.menu.data.Services.MPPreference
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun launchOnMain(block: () -> Unit) {
    // Each call builds a new scope and drops the Job, so callers cannot cancel it.
    CoroutineScope(Dispatchers.Main).launch { block() }
}

fun launchOnBackground(block: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch { block() }
}

/**
 * Reified T picks the getter: an MPPreference<Int> calls getInt(key, default).
 */
inline fun <reified T> SharedPreferences.get(item: MPPreference<T>): T {
    return when (T::class) {
        Boolean::class -> getBoolean(item.key, item.defaultValue as Boolean) as T
        Float::class -> getFloat(item.key, item.defaultValue as Float) as T
        Int::class -> getInt(item.key, item.defaultValue as Int) as T
        Long::class -> getLong(item.key, item.defaultValue as Long) as T
        String::class -> getString(item.key, item.defaultValue as String) as T
        else -> {
            // Other types read storage only when the default is a Set; otherwise the default is
            // returned unread.
            when (item.defaultValue) {
                is Set<*> -> getStringSet(item.key, item.defaultValue as Set<String>) as T
                else -> item.defaultValue
            }
        }
    }
}


fun Boolean?.orFalse() = this ?: false

fun Boolean?.orTrue() = this ?: true
