/*
 * Checks how the app handles push messages and what it logs to the Firebase realtime database, on
 * top of the Orders screen steps. push builds the messaging service through Robolectric and hands
 * it a RemoteMessage made from key-value pairs. addNewOrder adds a copy of order 1001 under a new
 * id to the backend. node reads one database path a single time through a value listener. The
 * logging tests first write app/enabled, then act on the screen, then compare the keys under
 * app/am.
 */
package am.menu.partnerapp

import am.menu.data.Services.AppFirebaseMessagingService
import am.menu.data.Services.MPPreference
import am.menu.data.Utils.Utils
import android.app.ActivityManager
import android.app.NotificationManager
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPausedAsyncTask

class PushAndDiagnosticsTest : OrdersScreenTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val database get() = FirebaseDatabase.getInstance()
    /**
     * The partner's id is the key that the PUSH, EXCEPTION and INVALID_PUSH nodes use.
     */
    private val partnerId get() = backend.partner["id"].asString

    /** Delivers a push message as the messaging host does. */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(*data)))

    /**
     * The cast relies on the backend building its orders with flatMap, which gives a mutable
     * ArrayList. The copy keeps 1001's products and times but takes the new id and NEW status.
     */
    private fun addNewOrder(id: Int) =
        (backend.orders as MutableList<JsonObject>).add(backend.order(1001).deepCopy().apply { addProperty("id", id); addProperty("status", "NEW") })

    /** The realtime database's value at [path], read as a listener is told it. */
    private fun node(path: String): Any? {
        // The listener may be told more than once, but only the first value is returned. Once a
        // value arrives the listener is removed, so later changes are not seen. A path with no
        // data gives null.
        val told = mutableListOf<Any?>()
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { told += snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        }
        database.getReference(path).addValueEventListener(listener)
        waitFor { told.isNotEmpty() }
        database.getReference(path).removeEventListener(listener)
        return told.first()
    }

    /**
     * Null when the path holds nothing. A value that is not a map makes the cast throw.
     */
    private fun keys(path: String) = (node(path) as Map<*, *>?)?.keys

    @Test
    fun newOrderPushNotifiesWithSoundAndRefreshesOrdersOrOpensTheApp() {
        // Gives the sound a 60-second length with no preparation delay, so the player is still
        // playing while the wait below checks it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        start()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // An earlier notification on id 1 lets the single() check show that only one notification
        // is left after the push.
        notifications.notify(1, NotificationCompat.Builder(app, "101").setContentTitle("earlier").build())
        addNewOrder(1023)
        push("HAVE_NEW_ORDER" to "1023")
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals(listOf("New orders", "1023"), listOf("android.title", "android.text").map { notification.extras.getString(it) })
        // 3500 is the total vibration time in milliseconds that the vibrator shadow records.
        waitFor { Utils.mp?.isPlaying == true && shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds == 3500L }
        waitFor { row(new, 1023) != null }
        MPPreference.SoundOrVibrate.set(false)
        push("HAVE_NEW_ORDER" to "1023")
        // With sound and vibration switched off, the channel of the new notification carries no
        // sound.
        assertEquals(null, notifications.getNotificationChannel(shadowOf(notifications).allNotifications.single().channelId).sound)
        // With ActivityManager reporting no running processes, the third push ends with
        // LoginActivity being started.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        push("HAVE_NEW_ORDER" to "1023")
        waitFor { shadowOf(app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun chatPushGoesToTheChatAndMarksTheBurgerIcon() {
        start()
        push("source" to "freshchat", "text" to "Hello from support")
        assertTrue(Freshchat.getInstance(app).chatMessages.any { it.data["text"] == "Hello from support" })
        val burger = activity.findViewById<ImageView>(R.id.burgerImageView)
        // The burger icon counts as marked once its drawable comes from the badge resource.
        waitFor { shadowOf(burger.drawable).createdFromResId == R.drawable.burger_menu_with_badge }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.unread_message_icon).visibility)
    }

    @Test
    fun orderEventsFailuresAndPushesAreLoggedUnderTheCountryWhenEnabled() {
        // setValue on app replaces the whole node, so app/enabled is the only value under it.
        database.getReference("app").setValue(mapOf("enabled" to true))
        // Puts 1002 at noon so that the 12:10 chosen below is an earlier time, which the app
        // accepts.
        pickUpAtNoon(1002)
        start()
        open(new, 1001).findViewById<View>(R.id.acceptTextView).performClick()
        waitFor { row(accepted, 1001) != null }
        pickTime(1002, 12, 10)
        waitFor { row(accepted, 1002) != null }
        // The backend only accepts NEW or NO_ANSWER orders, so the accept below gets a 409 answer.
        // That failure is what fills the EXCEPTION node.
        backend.order(1003).addProperty("status", "REJECTED")
        open(new, 1003).findViewById<View>(R.id.acceptTextView).performClick()
        push("HAVE_NEW_ORDER" to "1004")
        waitFor { keys("app/am/PUSH") == setOf(partnerId) && keys("app/am/EXCEPTION") == setOf(partnerId) }
        // One accepted order logs these four events under its id.
        assertEquals(setOf("SEEN", "DELIVERY", "READ", "ACCEPT"), keys("app/am/ORDERS/1001"))
        // A changed time is logged under its own event name.
        assertTrue(keys("app/am/ORDERS/1002")!!.contains("Change Time and Accept"))
        // 1022 is never touched by the test, yet loading the list alone logs SEEN and DELIVERY for
        // it.
        waitFor { keys("app/am/ORDERS/1022") == setOf("SEEN", "DELIVERY") }
    }

    @Test
    fun pushWithNoNewOrderIsLoggedAndNothingIsLoggedOnceLoggingIsOff() {
        database.getReference("app").setValue(mapOf("enabled" to true))
        // With every NEW order completed on the server, the new list starts empty, so the push
        // below names an order that isn't there.
        backend.orders.filter { it["status"].asString == "NEW" }.forEach { it.addProperty("status", "COMPLETE") }
        start(newOrders = 0)
        ShadowPausedAsyncTask.overrideExecutor { it.run() } // the push task ends before onMessageReceived returns
        push("HAVE_NEW_ORDER" to "1023")
        waitFor { keys("app/am/INVALID_PUSH") == setOf(partnerId) }
        // The single entry under the partner is expected to end with the order id from the push.
        assertTrue((node("app/am/INVALID_PUSH/$partnerId") as Map<*, *>).values.single().toString().endsWith("id = 1023"))

        database.getReference("app").setValue(mapOf("enabled" to false)) // logging off, earlier nodes gone
        activity.findViewById<AHBottomNavigation>(R.id.bottomNavigation).setCurrentItem(1) // Orders tab again
        // The FireBaseLog preference follows the database flag, so waiting for it to turn false
        // makes the steps below run with logging off.
        waitFor { !MPPreference.FireBaseLog.get() }
        addNewOrder(1023)
        push("HAVE_NEW_ORDER" to "1023")
        waitFor { row(new, 1023) != null }
        open(new, 1023)
        // Push, list and open all ran again, and the whole app/am subtree is still empty.
        assertEquals(null, node("app/am"))
    }
}
