/*
 * Gathers stateless helpers for the app: parsing and reformatting date strings, measuring minutes
 * between clock times, checking connectivity, restarting the process, playing a notification sound
 * with vibration, mapping localization enums to codes or map entries, opening the dialer and
 * probing manufacturer autostart screens. The only shared mutable state is the cached MediaPlayer
 * in mp, which playNotificationSound creates lazily and reuses. getIntentToCheckAppBgMode and
 * setNotificationCheckerValue share the "showAutoStartScreen" flag in the default
 * SharedPreferences of AppConfig.context: the setter writes it and the other reads it, defaulting
 * to true.
 */
package am.menu.data.Utils

import am.menu.data.AppConfig
import am.menu.data.Enums.LocalizationEnum
import am.menu.data.R
import am.menu.data.Services.MPPreference

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utils {
    fun formatDates(
        dateAsString: String,
        incomingDatePattern: String = "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
        formatPattern: String = "HH:mm"
    ): String {
        // The first attempt expects fractional seconds and a literal Z, which is quoted, so no
        // time zone shift happens and the value is read in the device zone. An input without the
        // fraction falls to the catch branch, and if that parse fails too, the exception reaches
        // the caller. Example: a 14:05:30 timestamp formats to "14:05" with the default output
        // pattern.
        return try {
            val incomingDateFormat = SimpleDateFormat(incomingDatePattern, Locale.getDefault())
            val outcomingDateFormat = SimpleDateFormat(formatPattern, Locale.getDefault())
            val date = incomingDateFormat.parse(dateAsString)
            outcomingDateFormat.format(date!!)
        } catch (e: Exception) {
            val incomingDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outcomingDateFormat = SimpleDateFormat(formatPattern, Locale.getDefault())
            val date = incomingDateFormat.parse(dateAsString)
            outcomingDateFormat.format(date!!)
        }
    }

    /**
     * A null input yields the current moment rather than failing. A string that does not match the
     * pattern throws a ParseException, and the formatter uses the default locale.
     */
    fun getDate(dateAsString: String?, pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Date {
        return if (dateAsString == null) {
            Date()
        } else SimpleDateFormat(pattern).parse(dateAsString)!!
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                ?: return false

        // The result is true as soon as any reported network is in the CONNECTED state, whatever
        // its type. It is false when none is connected.
        for (networkInfo in connectivityManager.allNetworkInfo) {
            if (networkInfo.state == NetworkInfo.State.CONNECTED)
                return true
        }
        return false
    }

    fun getMinutesBetweenTwoDates(
        firstDate: Date,
        secondDate: Date,
        pickUpTimeOnNextDay: Boolean = false
    ): Long {
        // Each date is rebuilt from its hour and minute only, so both land on the same base day
        // and the seconds are dropped.
        val dateFormat = SimpleDateFormat("HH:mm")
        // Only the time of day (hours and minutes) is compared
        val firstDateCalendar = Calendar.getInstance().apply {
            time = firstDate
            time = dateFormat.parse("${get(Calendar.HOUR_OF_DAY)}:${get(Calendar.MINUTE)}")!!
        }
        val secondDateCalendar = Calendar.getInstance().apply {
            time = secondDate
            time = dateFormat.parse("${get(Calendar.HOUR_OF_DAY)}:${get(Calendar.MINUTE)}")!!
        }
        // Example: first 22:30, second 01:15. The difference is negative, so with
        // pickUpTimeOnNextDay the second time moves forward one day and the result is 1440 - 1350
        // + 75 = 165 minutes. Without the flag the result is 0.
        if (secondDateCalendar.time.time - firstDateCalendar.time.time < 0) {
            if (pickUpTimeOnNextDay) {
                // Adding to DAY_OF_WEEK moves the calendar forward one full day, which is what
                // makes the wrap past midnight work.
                secondDateCalendar.add(Calendar.DAY_OF_WEEK, 1)
            } else {
                return 0
            }
        }
        return TimeUnit.MILLISECONDS.toMinutes(secondDateCalendar.time.time - firstDateCalendar.time.time)
    }

    fun formatDateForRequests(dateAsString: String): String {
        // The month abbreviation is parsed with the device locale, so a month name written in
        // another language throws ParseException.
        val incomingDateFormat = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
        val outcomingDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return outcomingDateFormat.format(incomingDateFormat.parse(dateAsString)!!)
    }

    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The launch activity's component is started in a cleared task. The process is then
        // killed, so the next start begins with fresh static state, including every object
        // singleton.
        val mainIntent = Intent.makeRestartActivityTask(intent?.component)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    fun playNotificationSound(context: Context?) {
        // Posting to the main looper keeps MediaPlayer creation and start on the main thread,
        // whatever thread the caller is on.
        Handler(Looper.getMainLooper()).post {
            run {
                if (MPPreference.SoundOrVibrate.get()){
                    // The player is created once and reused on later calls. If creation returns
                    // null, it is tried again next time.
                    if (mp == null) {
                        mp = MediaPlayer.create(context, R.raw.notification_sound)
                    }
                    val mediaPlayer = this.mp
                    // A sound that is still playing is not restarted, so calls that overlap
                    // produce a single sound.
                    if (mediaPlayer != null && !mediaPlayer.isPlaying) {
                        mediaPlayer.start()
                    }
                }
                // Vibration happens on every call with a non-null context, even when the sound
                // preference is off.
                context?.let { context ->
                    vibratorStart(context)
                }
            }
        }
    }

    fun vibratorStart(context: Context) {
        // Any failure from the vibrator service is swallowed, so a missing service or permission
        // only skips the vibration.
        try {
            val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Both branches vibrate for 3500 ms. API 26 and higher use VibrationEffect, and
                // older versions use the plain-duration call.
                v?.vibrate(VibrationEffect.createOneShot(3500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v?.vibrate(3500)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * This field lives as long as the process and is shared by all callers of
     * playNotificationSound.
     */
    var mp: MediaPlayer? = null

    fun getLocaleRightForm(localizationEnum: LocalizationEnum): String {
        // The when is exhaustive with no else branch, so adding a LocalizationEnum constant will
        // not compile until it is mapped here. AM maps to "hy" and GE to "ka".
        return when (localizationEnum) {
            LocalizationEnum.EN -> "en"
            LocalizationEnum.RU -> "ru"
            LocalizationEnum.AM -> "hy"
            LocalizationEnum.UA -> "ua"
            LocalizationEnum.BY -> "by"
            LocalizationEnum.GE -> "ka"
            LocalizationEnum.CN -> "cn"
        }
    }

    fun getLocaleRightForm(
        localizationEnumString: String,
        map: Map<LocalizationEnum, String>
    ): String? {
        // The string is converted to an enum first, and then that enum's entry is looked up. The
        // result is null when the map has no value for that language.
        return when (GsonUtils.getLocalizationEnumFromString(localizationEnumString)) {
            LocalizationEnum.AM -> map[LocalizationEnum.AM]
            LocalizationEnum.RU -> map[LocalizationEnum.RU]
            LocalizationEnum.EN -> map[LocalizationEnum.EN]
            LocalizationEnum.UA -> map[LocalizationEnum.UA]
            LocalizationEnum.BY -> map[LocalizationEnum.BY]
            LocalizationEnum.GE -> map[LocalizationEnum.GE]
            LocalizationEnum.CN -> map[LocalizationEnum.CN]
        }
    }

    fun openDialPadByNumber(context : Context?, number: String) {
        context?.apply {
            // ACTION_DIAL opens the dialer with the number filled in but does not place a call. A
            // null context makes this a no-op.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            ContextCompat.startActivity(this, intent, null)
        }
    }



    fun getIntentToCheckAppBgMode(context: Context) : Intent? {
        try {
            // The flag is read from AppConfig.context rather than from the context parameter.
            // setNotificationCheckerValue turns it off or on again.
            return if (PreferenceManager.getDefaultSharedPreferences(AppConfig.context)
                    .getBoolean("showAutoStartScreen", true)
            ) {
                try {
                    val intent = Intent()
                    val manufacturer = android.os.Build.MANUFACTURER
                    val list: MutableList<ResolveInfo>
                    // The manufacturer name is lowercased before it is matched against the
                    // branches.
                    when (manufacturer.lowercase(Locale.getDefault())) {
                        "Letv" ->
                            intent.component = ComponentName(
                                "com.letv.android.letvsafe",
                                "com.letv.android.letvsafe.AutobootManageActivity"
                            )
                        "xiaomi" ->
                            intent.component = ComponentName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity"
                            )
                        "oppo" ->
                            intent.component = ComponentName(
                                "com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                            )
                        "vivo" ->
                            intent.component = ComponentName(
                                "com.vivo.permissionmanager",
                                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                            )
                        "Honor" ->
                            intent.component = ComponentName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.process.ProtectActivity"
                            )
                        "oneplus" ->
                            intent.component = ComponentName(
                                "com.oneplus.security",
                                "com.oneplus.security.chainlaunch.view.ChainLaunchAppListAct\u200C\u200Bivity"
                            )
                    }
                    val deviceModel: String = android.os.Build.MODEL
                    Log.d("DeviceModel", deviceModel)
                    // Asks the package manager which installed activities can handle the built
                    // intent, to see whether the manufacturer's settings screen exists on this
                    // device.
                    list = context.packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    if (list.size > 0) {
                            null
                        } else {
                    null
                    }
                } catch (e: Exception) {
                    Log.e("exc", e.toString())
                    null
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            return null
        }
        return null
    }


    fun setNotificationCheckerValue(show: Boolean) {
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(AppConfig.context).edit()
        editor.putBoolean("showAutoStartScreen", show)
        // apply() commits asynchronously, so a read that follows at once in this process still
        // sees the new value through the in-memory preferences.
        editor.apply()
    }

}
