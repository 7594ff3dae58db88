/*
 * Turns incoming push messages into app behaviour: chat pushes are handed to the Freshchat SDK and
 * flag an unread message, while pushes carrying a HAVE_NEW_ORDER key clear old alerts, post a
 * new-order notification and start a ForegroundCheckTask with the same payload. Posting a
 * notification wakes the screen through a wake lock and picks a notification channel by whether
 * sound is enabled in MPPreference. The result is shown under one fixed id, both as a normal
 * notification and as this service's foreground notification. While the service exists, a local
 * broadcast with action "remove_notification" clears all of them; onCreate registers that receiver
 * and onDestroy unregisters it.
 */
package am.menu.data.Services

import am.menu.data.R
import am.menu.data.Utils.ForegroundCheckTask

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonElement

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One id for every alert this service shows, so each new order replaces the previous one rather
 * than stacking.
 */
private const val NOTIFICATION_ID = 123

class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Kept as a field so onDestroy can unregister the exact instance that initLocalBroadCast
     * registered.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    private var localBroadcastManager: LocalBroadcastManager? = null


    override fun onCreate() {
        super.onCreate()
        if (localBroadcastManager == null)
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Registering here lets other components close the order alert for as long as the service
        // is alive.
        initLocalBroadCast()
    }

    override fun onDestroy() {
        super.onDestroy()
        // LocalBroadcastManager.getInstance returns the process-wide instance, so this is the same
        // manager the receiver was registered with.
        broadcastReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.let<RemoteMessage, Unit> {
            // The SDK consumes chat pushes itself; the stored flag is how the rest of the app
            // learns that an unread chat message exists.
            if (Freshchat.isFreshchatNotification(it)) {
                Freshchat.handleFcmMessage(applicationContext, it)
                MPPreference.UserMessageStatus.set(true)
                Log.i("hasUnreadMessage", "set true from firebase Servise")
            } else {
                Log.e("onMessageReceivedNew", "__ ${remoteMessage.data?.keys}")
                // Only pushes with this key raise an order alert; any other non-chat push is only
                // logged. The key's value becomes both the notification text and the task
                // argument.
                if (it.data?.keys?.contains("HAVE_NEW_ORDER") == true) {
                    // Clearing first means an earlier alert, and the foreground state, never
                    // survive alongside the new one.
                    closeNotification()
                    sendNotification(it.data["HAVE_NEW_ORDER"])
                    try {
                        // Any exception from creating or running the task is caught and dropped,
                        // so the notification posted just before stays up.
                        ForegroundCheckTask(it.data["HAVE_NEW_ORDER"]).execute(this)
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    private fun sendNotification(data: String?) {

        var alarmSound: Uri? = null
        // When the preference is false, alarmSound stays null, which selects the silent channel
        // below and passes null to setSound.
        if (MPPreference.SoundOrVibrate.get()) {
            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        // The explicit component makes a tap open LoginActivity in the am.menu.partnerapp package,
        // even though this service lives in the data package.
        val intentStartFromNotification = Intent("am.menu.partnerapp.LoginActivity")
        intentStartFromNotification.component =
            ComponentName("am.menu.partnerapp", "am.menu.partnerapp.LoginActivity")
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intentStartFromNotification, 0)
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on as soon as the lock is acquired, so a locked
        // device still lights up for the order. The 10-minute timeout caps the hold.
        val wl = pm.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.FULL_WAKE_LOCK,
            "Partner_App_Screen"
        )
        try {
            wl?.acquire(10 * 60000L /*10 minutes*/)
        } catch (e: Exception) {

        }
        val name: CharSequence = "Notification"
        val description = "Game Notifications"
        val importance = NotificationManager.IMPORTANCE_MAX
        val mChannel: NotificationChannel
        val mNotificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel keeps the sound it was made with, so the silent one has its own id.
        val NOTIFICATION_CHANNEL_ID = if (alarmSound == null) "102" else "101"
        // Channels exist only from Android O; on older versions the builder's own sound and
        // priority settings apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
            mChannel.description = description
            mChannel.enableLights(true)
            // The pattern is: wait 0 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
            mChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            mChannel.enableVibration(true)
            mChannel.setSound(alarmSound, null)

            mNotificationManager.createNotificationChannel(mChannel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)  //a resource for your custom small icon
            .setContentTitle(getString(R.string.new_orders))
            .setAutoCancel(true) //dismisses the notification on click
            .setSound(alarmSound)
            .setContentText(data ?: "")
            .setContentIntent(pendingIntent)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setWhen(System.currentTimeMillis())
            .setPriority(Notification.PRIORITY_DEFAULT)

        val notification = notificationBuilder.build()
        try {
            // The screen was already woken at acquire, so releasing here only ends the hold and
            // lets the screen time out as usual.
            wl.release()
        } catch (e: Exception) {

        }
        // Using the same id for notify and startForeground makes one visible notification serve
        // both roles, and closeNotification removes both.
        mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        startForeground(NOTIFICATION_ID, notification)

    }

    /**
     * The new token is not sent anywhere from here; sending it to the backend is done by
     * registerFirebaseNotification.
     */
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
    }

    /**
     * Posts the token as {"token": value} to notify/token/firebase on a background thread via
     * enqueue; neither success nor failure changes any state.
     */
    fun registerFirebaseNotification(firebaseToken: String) {
        PartnerAppApi.create().registerFirebaseNotification(mutableMapOf("token" to firebaseToken))
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    if (response.isSuccessful) {
                    } else {
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                }
            })
    }

    /**
     * cancelAll removes every notification this app has posted, not only NOTIFICATION_ID.
     * stopForeground(true) also takes the service out of the foreground and drops its
     * notification.
     */
    private fun closeNotification() {
        val mNotificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll()
        }
        stopForeground(true)
        Log.e("closeNotification", "closed")
    }

    private fun initLocalBroadCast() {
        // Any broadcast with the "remove_notification" action closes the alerts; its context and
        // extras are ignored.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                closeNotification()
            }
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastReceiver?.let {
            localBroadcastManager?.registerReceiver(
                it,
                IntentFilter("remove_notification")
            )
        }
    }


}
