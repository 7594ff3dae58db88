/*
 * Writes one MPPreference value into SharedPreferences, choosing the typed editor call from the
 * reified type T, so callers need no per-type code.
 */
package am.menu.data.Services

import android.content.SharedPreferences

inline fun <reified T> SharedPreferences.put(item: MPPreference<T>, value: Any, immediate: Boolean = false) {
    val editor = edit()
    when(T::class) {
        Boolean::class -> editor.putBoolean(item.key, value as Boolean)
        Float::class -> editor.putFloat(item.key, value as Float)
        Int::class -> editor.putInt(item.key, value as Int)
        Long::class -> editor.putLong(item.key, value as Long)
        String::class -> editor.putString(item.key, value as String)
        else -> {
            // For any other T, a value is written only when the key's default is a Set; otherwise
            // nothing is stored, but the edit is still applied or committed.
            if (item.defaultValue is Set<*>) editor.putStringSet(item.key, value as Set<String>)
        }
    }
    // commit writes synchronously before returning, while apply returns at once and writes to disk
    // in the background.
    if (immediate) editor.commit() else editor.apply()
}
