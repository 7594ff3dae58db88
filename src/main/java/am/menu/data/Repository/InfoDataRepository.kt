/*
 * Writes diagnostic events to the Firebase Realtime Database under a node chosen per backend:
 * order activity, rejected pushes and failed requests. Each public logging method first checks a
 * stored on/off flag, builds its path from ref() and stores a timestamped text. Any exception is
 * swallowed, so logging does not interrupt the caller. Events are written only while that flag is
 * true. checkIfEnabled sets the flag from the remote switch at app/enabled.
 */
package am.menu.data.Repository

import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.Services.MPPreference.AppState
import am.menu.data.Services.MPPreference.BaseUrl
import am.menu.data.Services.MPPreference.FireBaseLog
import am.menu.data.Services.MPPreference.PartnerAppInfo
import am.menu.data.Utils.Utils
import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Date

private const val orders_ref = "ORDERS"
private const val push_ref = "PUSH"
private const val change_time_and_accept = "Change Time and Accept"
private const val invalid_push = "INVALID_PUSH"
private const val exception_ref = "EXCEPTION"
private const val seen = "SEEN"
private const val read = "READ"
private const val accept = "ACCEPT"
private const val delivery = "DELIVERY"

class InfoDataRepository(private val context: Context) {

    fun orderSeen(orderId: Int) {
        if (!isEnabled())
            return
        try {
            // Each event is keyed by the current epoch millis, so repeated events for one order
            // pile up instead of replacing each other.
            ref()
                ?.child(orders_ref)
                ?.child(orderId.toString())
                ?.child(seen)
                ?.child(System.currentTimeMillis().toString())
                ?.setValue(getTime())
        } catch (e: Exception) {
        }
    }

    fun orderRead(orderId: Int) {
        if (!isEnabled())
            return
        try {
            ref()
                ?.child(orders_ref)
                ?.child(orderId.toString())
                ?.child(read)
                ?.child(System.currentTimeMillis().toString())
                ?.setValue(getTime())
        } catch (e: Exception) {
        }
    }

    fun orderAccept(orderId: Int) {
        if (!isEnabled())
            return
        try {
            ref()
                ?.child(orders_ref)
                ?.child(orderId.toString())
                ?.child(accept)
                ?.child(System.currentTimeMillis().toString())
                ?.setValue(getTime())
        } catch (e: Exception) {

        }
    }

    fun changeTimeAndAccept(orderId: Int) {
        if (!isEnabled())
            return
        try {
            ref()
                ?.child(orders_ref)
                ?.child(orderId.toString())
                ?.child(change_time_and_accept)
                ?.child(System.currentTimeMillis().toString())
                ?.setValue(getTime())
        } catch (e: Exception) {

        }
    }

    fun orderDelivery(orders: List<OrdersModel.Content>) {
        if (!isEnabled())
            return
        try {
            // Starts one new thread per call and writes an entry for each order in the list. Each
            // value is AppState followed by the getTime() text.
            Thread {
                orders.forEach {
                    ref()
                        ?.child(orders_ref)
                        ?.child(it.id.toString())
                        ?.child(delivery)
                        ?.child(System.currentTimeMillis().toString())
                        ?.setValue(AppState.get() + ( " ") + getTime())
                }
            }.start()
        } catch (e: Exception) {

        }

    }

    fun onRequestFailed(url: String?, exception: String?) {
        if (!isEnabled())
            return
        try {
            // Without stored partner info the id is null, and entries go under the literal key
            // "null".
            val id = PartnerAppInfo.getAsObject()?.id
            // The record joins network availability, app state, time, request and error into one
            // string, with a newline before the request.
            ref()
                ?.child(exception_ref)
                ?.child(id.toString())
                ?.child(System.currentTimeMillis().toString())
                ?.setValue(
                    "net=" + Utils.isNetworkAvailable(context) + ( " ") + AppState.get() + ( "  ") + getTime()
                            + (
                            " \n  ") + url + ( "  ... ") + exception
                )
        } catch (e: Exception) {
        }
    }

    fun checkIfEnabled() {
        val database = Firebase.database
        val myRef = database.getReference("app").child("enabled")
        myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    // A missing or non-Boolean value fails the cast and switches logging off.
                    val value = snapshot.value as Boolean
                    FireBaseLog.set(value)
                } catch (e: Exception) {
                    FireBaseLog.set(false)
                }
                // Removing the listener after the first delivery makes this a one-time read. Later
                // changes to app/enabled take effect only when checkIfEnabled runs again.
                myRef.removeEventListener(this)
            }

            override fun onCancelled(error: DatabaseError) {
            }

        })
    }

    fun invalidPush(newOrderId: String) {
        if (!isEnabled())
            return
        try {
            val id = PartnerAppInfo.getAsObject()?.id
            ref()
                ?.child(invalid_push)
                ?.child(id.toString())
                ?.child(System.currentTimeMillis().toString())
                ?.setValue(getTime() + ( "  id = ") + newOrderId)
        } catch (e: Exception) {
        }
    }

    // Node name is the fifth segment of the base URL split on "/" and "."
    private fun ref(): DatabaseReference? {
        try {
            val url = BaseUrl.get()
            val key = url.split("/",".")[4]
            val database = Firebase.database
            return database.getReference("app").child(key)
        } catch (e: java.lang.Exception) {
        }
        return null
    }

    private fun getTime(): String {
        try {
            // Every timestamp starts with "v1". The pattern uses the device's default locale and
            // time zone.
            return "v1" + ( " ") + SimpleDateFormat("EEE dd-MMM-yyyy HH:mm:ss").format(Date())
        } catch (e: Exception) {
            return " cant generate time "
        }

    }

    private fun isEnabled(): Boolean {
        return FireBaseLog.get()
    }


}
