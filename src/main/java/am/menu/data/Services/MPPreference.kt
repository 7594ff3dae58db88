/*
 * Persists app settings in the shared preference store, with one singleton object per key, and
 * each object fixes its key and default value through the sealed base class. Each read and write
 * switches on the runtime type of the object's default, so only the branch matching its declared
 * type runs. When preference is null, writes are skipped and reads fall back to a fixed value
 * chosen by that object. Several objects add helpers: Languages maps the stored code to
 * LocalizationEnum, Country picks a contact number from the BaseUrl setting, PartnerAppInfo
 * converts a PartnersInfoModel through GsonUtils, and UserMessageStatus mirrors its flag into a
 * LiveData for observers.
 */
package am.menu.data.Services

import am.menu.data.AppConfig
import am.menu.data.Enums.LocalizationEnum
import am.menu.data.NetworkModels.PartnersInfoModel
import am.menu.data.Utils.GsonUtils
import am.menu.data.orFalse
import am.menu.data.orTrue
import am.menu.data.preference
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base for one preference entry: key names the stored slot, and defaultValue is both what an unset
 * key returns and what selects the read/write branch in each subclass. The annotation silences
 * warnings from casts such as value as Set<String>, which cannot be checked at runtime for generic
 * types.
 */
@Suppress("UNCHECKED_CAST")
sealed class MPPreference<T>(val key: String, val defaultValue: T) {

    companion object {
        /**
         * Language code used as the default and null fallback for Languages and Country. The
         * private setter means only the companion can change it, and nothing shown does.
         * defaultValue copies it once, when each object is first initialized, while the elvis
         * fallbacks in get read it on every call.
         */
        var DEFAULT_LANGUAGE = "en"
            private set

        /**
         * Clears the session by writing the empty string, which equals Token's default, so
         * Token.get afterwards returns the same value as before any token was stored. The write
         * goes through apply, so it reaches memory at once and disk later.
         */
        fun logoutPartner() {
            Token.set("")
        }
    }

    /**
     * Implementations write through an editor from preference; when preference is null nothing is
     * stored and no error is raised.
     */
    abstract fun set(value: T)

    /**
     * Implementations never return null: a null preference or a null lookup result is replaced by
     * a fixed fallback value.
     */
    abstract fun get(): T

    object Languages : MPPreference<String>("languages", DEFAULT_LANGUAGE) {

        override fun set(value: String) {
            // Like Country, and unlike the other objects, this ends with commit, which writes to
            // disk synchronously on the calling thread, so the new language is persisted before
            // set returns.
            preference?.edit()?.also {
                // Casting to Any? lets the is checks test the generic default; with a String
                // default only the String branch executes for this object.
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value as Boolean)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.commit()
        }

        override fun get(): String {
            // getString returns the default "en" when the key is unset, so the elvis fallback
            // below is reached only when preference itself is null.
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue as Boolean) as? String
                    is Float -> it?.getFloat(key, defaultValue as Float) as? String
                    is Int -> it?.getInt(key, defaultValue as Int) as? String
                    is Long -> it?.getLong(key, defaultValue as Long) as? String
                    is String -> it?.getString(key, defaultValue)
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? String
                    else -> defaultValue
                }
            } ?: DEFAULT_LANGUAGE
        }


        fun getAsEnum(): LocalizationEnum {
            // Maps the stored code to the enum: both "am" and "hy" give AM, "ka" gives GE, and any
            // unknown or empty code gives EN. For example, after set("ua") this returns UA.
            return when (get()) {
                "am" -> LocalizationEnum.AM
                "by" -> LocalizationEnum.BY
                "cn" -> LocalizationEnum.CN
                "en" -> LocalizationEnum.EN
                "ka" -> LocalizationEnum.GE
                "hy" -> LocalizationEnum.AM
                "ru" -> LocalizationEnum.RU
                "ua" -> LocalizationEnum.UA
                else -> LocalizationEnum.EN
            }

        }
    }

    /**
     * Its default and null fallback are DEFAULT_LANGUAGE, as with Languages; get returns whatever
     * string was last stored under its own key.
     */
    object Country : MPPreference<String>("phone_number_by_country_url", DEFAULT_LANGUAGE) {
        override fun get(): String {
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue as Boolean) as? String
                    is Float -> it?.getFloat(key, defaultValue as Float) as? String
                    is Int -> it?.getInt(key, defaultValue as Int) as? String
                    is Long -> it?.getLong(key, defaultValue as Long) as? String
                    is String -> it?.getString(key, defaultValue)
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? String
                    else -> defaultValue
                }
            } ?: DEFAULT_LANGUAGE
        }

        // Contact phone number for the region of the current base URL
        fun getMenuNumber(): String {
            // Compares the full stored base URL exactly, trailing slash included, so a URL that
            // differs by any character takes the else branch. BaseUrl returns "" when never set,
            // which also lands in else.
            return when (BaseUrl.get()) {
                "https://api-part.alpha.example/" -> "+15550000001"
                "https://api-part.bravo.example/" -> "5550"
                "https://api-part.charlie.example/" -> "+15550000002"
                "https://api-part.delta.example/" -> "+15550000003"
                else -> "+15550000001"
            }
        }

        override fun set(value: String) {
            // Written with commit, like Languages, so the value is on disk when set returns.
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value as Boolean)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.commit()
        }
    }

    /**
     * Holds the session token; an empty string means no token, which is also what logoutPartner
     * writes.
     */
    object Token : MPPreference<String>("token", "") {
        override fun get(): String {
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue as Boolean) as? String
                    is Float -> it?.getFloat(key, defaultValue as Float) as? String
                    is Int -> it?.getInt(key, defaultValue as Int) as? String
                    is Long -> it?.getLong(key, defaultValue as Long) as? String
                    is String -> it?.getString(key, defaultValue)
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? String
                    else -> defaultValue
                }
            } ?: ""
        }

        /**
         * apply updates the in-memory value immediately, so a Token.get right after set sees the
         * new token before the disk write finishes.
         */
        override fun set(value: String) {
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value as Boolean)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()
        }
    }

    /**
     * Server base URL; Country.getMenuNumber chooses its contact number by comparing against this
     * value.
     */
    object BaseUrl : MPPreference<String>("base_url", "") {
        override fun get(): String {
            // An unset key yields the empty default from getString;
            // AppConfig.BASE_URL_FOR_RETROFIT is returned only when preference is null.
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue as Boolean) as? String
                    is Float -> it?.getFloat(key, defaultValue as Float) as? String
                    is Int -> it?.getInt(key, defaultValue as Int) as? String
                    is Long -> it?.getLong(key, defaultValue as Long) as? String
                    is String -> it?.getString(key, defaultValue)
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? String
                    else -> defaultValue
                }
            } ?: AppConfig.BASE_URL_FOR_RETROFIT
        }

        override fun set(value: String) {
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value as Boolean)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()
        }
    }

    /**
     * Stores an app state code with default "FG", which is also the fallback when preference is
     * null.
     */
    object AppState : MPPreference<String>("app_state", "FG") {
        override fun get(): String {
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue as Boolean) as? String
                    is Float -> it?.getFloat(key, defaultValue as Float) as? String
                    is Int -> it?.getInt(key, defaultValue as Int) as? String
                    is Long -> it?.getLong(key, defaultValue as Long) as? String
                    is String -> it?.getString(key, defaultValue)
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? String
                    else -> defaultValue
                }
            } ?: "FG"
        }

        override fun set(value: String) {
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value as Boolean)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()
        }
    }

    /**
     * Boolean flag with default false; only the Boolean branches of get and set run, and a null
     * preference reads as false.
     */
    object FireBaseLog : MPPreference<Boolean>("FireBaseLog", false) {
        override fun get(): Boolean {
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue) as? Boolean
                    is Float -> it?.getFloat(key, defaultValue as Float) as? Boolean
                    is Int -> it?.getInt(key, defaultValue as Int) as? Boolean
                    is Long -> it?.getLong(key, defaultValue as Long) as? Boolean
                    is String -> it?.getString(key, defaultValue as String) as? Boolean
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? Boolean
                    else -> defaultValue
                }
            } ?: false
        }

        override fun set(value: Boolean) {
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value as String)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()
        }
    }

    /**
     * Keeps partner info as one string under a single key, so the model can be rebuilt on demand
     * with getAsObject.
     */
    object PartnerAppInfo :
        MPPreference<String>("partner_app_info", "") {
        override fun get(): String {
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue as Boolean) as? String
                    is Float -> it?.getFloat(key, defaultValue as Float) as? String
                    is Int -> it?.getInt(key, defaultValue as Int) as? String
                    is Long -> it?.getLong(key, defaultValue as Long) as? String
                    is String -> it?.getString(key, defaultValue)
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? String
                    else -> defaultValue
                }
            } ?: ""
        }

        /**
         * Parses the stored string on every call; the result is nullable, and what an empty string
         * yields depends on partnersInfoParser.
         */
        fun getAsObject(): PartnersInfoModel? {
            return GsonUtils.partnersInfoParser(get())
        }

        /**
         * Overload taking the model: it is converted to a String by GsonUtils.partnersInfoParser
         * and stored under the same key as set(String), so getAsObject reads it back through the
         * parsing overload.
         */
        fun set(partnersInfoModel: PartnersInfoModel) {
            preference?.edit()?.also {
                // The conversion runs inside also, so it is skipped entirely when preference is
                // null.
                val value = GsonUtils.partnersInfoParser(partnersInfoModel)
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value as Boolean)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()
        }

        override fun set(value: String) {
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value as Boolean)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()
        }
    }

    /**
     * Currency code string, empty until set; get returns "" both when the key is unset and when
     * preference is null.
     */
    object Currency : MPPreference<String>("currency", "") {
        override fun get(): String {
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue as Boolean) as? String
                    is Float -> it?.getFloat(key, defaultValue as Float) as? String
                    is Int -> it?.getInt(key, defaultValue as Int) as? String
                    is Long -> it?.getLong(key, defaultValue as Long) as? String
                    is String -> it?.getString(key, defaultValue)
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? String
                    else -> defaultValue
                }
            } ?: ""
        }

        override fun set(value: String) {
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value as Boolean)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()
        }
    }

    /**
     * Boolean setting with default true, so an unset key reads as true through getBoolean.
     */
    object SoundOrVibrate : MPPreference<Boolean>("sound_or_vibrate", true) {
        override fun get(): Boolean {
            return preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue) as? Boolean
                    is Float -> it?.getFloat(key, defaultValue as Float) as? Boolean
                    is Int -> it?.getInt(key, defaultValue as Int) as? Boolean
                    is Long -> it?.getLong(key, defaultValue as Long) as? Boolean
                    is String -> it?.getString(key, defaultValue as String) as? Boolean
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? Boolean
                    else -> defaultValue
                }
            }.orTrue()
        }

        override fun set(value: Boolean) {
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value as String)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()
        }
    }

    /**
     * Unread-message flag; callers observe it through getLiveData, and set updates both storage
     * and that LiveData.
     */
    object UserMessageStatus : MPPreference<Boolean>("has_unread_message", false) {

        /**
         * One LiveData shared by every caller; it holds no value until getLiveData runs or an
         * update launched from set completes.
         */
        private var hasUnreadMessage = MutableLiveData<Boolean>()

        /**
         * Re-reads the stored flag and assigns it with the value setter, which LiveData allows
         * only on the main thread, so this must be called there. Every call returns the same
         * instance, now synced with storage.
         */
        fun getLiveData(): MutableLiveData<Boolean> {
            hasUnreadMessage.value = preference.let {
                when (defaultValue as Any?) {
                    is Boolean -> it?.getBoolean(key, defaultValue) as? Boolean
                    is Float -> it?.getFloat(key, defaultValue as Float) as? Boolean
                    is Int -> it?.getInt(key, defaultValue as Int) as? Boolean
                    is Long -> it?.getLong(key, defaultValue as Long) as? Boolean
                    is String -> it?.getString(key, defaultValue as String) as? Boolean
                    is Set<*> -> it?.getStringSet(key, defaultValue as Set<String>) as? Boolean
                    else -> defaultValue
                }
            }.orFalse()
            return hasUnreadMessage
        }

        /**
         * The preference write lands in memory first. The LiveData change is then launched on the
         * main dispatcher, so observers see it after the current main-thread work finishes, even
         * when set itself runs on the main thread.
         */
        override fun set(value: Boolean) {
            preference?.edit()?.also {
                when (defaultValue as Any?) {
                    is Boolean -> it.putBoolean(key, value)
                    is Float -> it.putFloat(key, value as Float)
                    is Int -> it.putInt(key, value as Int)
                    is Long -> it.putLong(key, value as Long)
                    is String -> it.putString(key, value as String)
                    is Set<*> -> it.putStringSet(key, value as Set<String>)
                }
            }?.apply()

            // LiveData must be updated on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                // A new scope is created on each call and is not tied to any lifecycle, so this
                // assignment runs even if the caller has since gone away.
                hasUnreadMessage.value = value
            }
        }

        override fun get(): Boolean {
            return false
        }
    }
}
