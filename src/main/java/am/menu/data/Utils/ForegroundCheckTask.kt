/*
 * Runs on a background thread when an order push arrives and checks whether this app's process is
 * currently in the foreground. If it is not, it posts a start of the partner package's login
 * activity to the main thread after 300 ms. If it is, it sends a local "update_data" broadcast
 * that carries the order id. Either way it then plays a notification sound and, when Firebase
 * logging is enabled in preferences, writes the app state and time to the realtime database. The
 * task must be executed with a Context as its first argument.
 */
package am.menu.data.Utils

import am.menu.data.NetworkModels.PartnersInfoModel
import am.menu.data.Services.MPPreference

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Child node under the base-URL node where lastPushReceive writes one entry per partner id.
 */
private const val push_ref = "PUSH"

/**
 * newOrderId may be of any type or null; it is only stringified for the broadcast extra, so null
 * becomes a null "order_id" extra.
 */
@SuppressLint("StaticFieldLeak")
class ForegroundCheckTask(private val newOrderId: Any?) : AsyncTask<Context, Void, Boolean>() {
    /**
     * Created lazily on the foreground path when still null; because it is public, a caller can
     * set it before execution.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    override fun doInBackground(vararg params: Context): Boolean {
        // Only the first Context is read, and taking its application context keeps no Activity
        // alive; executing with no Context throws an index error here.
        val context = params[0].applicationContext
        val isInForeground = isAppOnForeground(context)
        if (!isInForeground) {
            // App is in the background: bring the partner app's login screen up
            Handler(Looper.getMainLooper()).postDelayed({

                val i =
                    Intent()
                i.component = ComponentName(
                    "am.menu.partnerapp",
                    "am.menu.partnerapp.LoginActivity"
                )
                // NEW_TASK is required because the start comes from an application context rather
                // than an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // This runs on the main thread after the delay, so an exception such as a missing
                // target activity surfaces there and not in this task.
                context.startActivity(i)
            }, 300)
        } else {


            if (localBroadcastManager == null)
                localBroadcastManager = LocalBroadcastManager.getInstance(context)
            // Receivers registered for the "update_data" action read the order id from the
            // "order_id" extra.
            val intent = Intent("update_data")
            intent.putExtra("order_id", newOrderId?.toString())
            localBroadcastManager?.sendBroadcast(intent)
        }


        // Reached on both branches, so the sound plays even before the delayed login start fires.
        Utils.playNotificationSound(context)
        lastPushReceive()
        return isInForeground
    }

    /**
     * Matches a process whose name equals this package and whose importance is exactly
     * IMPORTANCE_FOREGROUND; a null process list counts as background.
     */
    private fun isAppOnForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        for (appProcess in appProcesses) {
            if (appProcess.importance
                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == packageName
            ) {
                return true
            }
        }
        return false
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
    }

    /**
     * Writes "<app state>  <HH:mm:ss>", with two spaces, to app/<base segment>/PUSH/<partner id>;
     * a missing partner info yields the key "null", and any exception is swallowed.
     */
    fun lastPushReceive() {
        if (!isEnabled()) return

        try {

            val appId = MPPreference.PartnerAppInfo.getAsObject()?.id

            ref()?.child(push_ref)?.child(appId.toString())
                ?.setValue("${MPPreference.AppState.get()}  ${getTime()}")
        } catch (e: Exception) {

        }

    }

    // Node under "app" keyed by the fifth segment of the base URL split on '/' and '.'
    private fun ref(): DatabaseReference? {
        return try {
            val base = MPPreference.BaseUrl.get().split("/", ".")[4]
            Firebase.database.getReference("app").child(base)
        } catch (e: Exception) {
            null
        }
    }

    private fun getTime(): String {
        return try {
            // HH is the 24-hour clock in the device's default time zone.
            SimpleDateFormat("HH:mm:ss").format(Date())
        } catch (e: Exception) {
            " cant generate time "
        }
    }


    /**
     * Read on every call, so changing the FireBaseLog preference affects the next push without a
     * restart.
     */
    private fun isEnabled(): Boolean {
        return MPPreference.FireBaseLog.get()
    }

}
