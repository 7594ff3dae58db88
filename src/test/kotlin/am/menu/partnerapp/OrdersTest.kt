/*
 * Drives the Orders screen of MainActivity through its four recycler views and checks each action
 * against the order state held by the test backend. OrdersScreenTest holds the steps that the
 * order, push and diagnostics tests share. start waits for the seeded counts, and row finds a
 * bound row by its order id. open taps a row and waits for its details, and pickTime goes through
 * the time picker dialog. status and pickUpAtNoon read and change the server-side order directly.
 * A test that needs different server data changes it before start, because the lists are filled
 * when start runs.
 */
package am.menu.partnerapp

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The Orders screen in MainActivity as the user sees it; shared by the order, push and diagnostics tests. */
abstract class OrdersScreenTest : BackendTest() {

    /**
     * Set by start. Because it is lateinit, reading it before start throws.
     */
    lateinit var activity: MainActivity
    fun list(id: Int): RecyclerView = activity.findViewById(id)
    /**
     * These are getters, so each read looks the list up again in the current activity.
     */
    val new get() = list(R.id.newOrdersRecyclerView)
    val accepted get() = list(R.id.acceptedOrdersRecyclerView)

    /** Signs in, opens MainActivity and waits until every list shows what the server holds. */
    fun start(newOrders: Int = 22) {
        activity = mainActivity()
        // The counts 3, 2 and 1 are the seeded accepted, no-answer and rejected orders. Because
        // childCount counts attached row views, this also waits until every row is laid out. A
        // test that empties the new list passes 0 for newOrders.
        waitFor { new.childCount == newOrders && accepted.childCount == 3 && list(R.id.noAnswerOrdersRecyclerView).childCount == 2 && list(R.id.rejectedOrdersRecyclerView).childCount == 1 }
    }

    /**
     * Accepts the id with or without a leading # among the row's texts. Only attached children are
     * searched, so it gives null for an order that has no bound row.
     */
    fun row(list: RecyclerView, id: Int) =
        (0 until list.childCount).map(list::getChildAt).firstOrNull { "#$id" in it.texts() || "$id" in it.texts() }

    /** Taps the order's row and returns the row once it shows the fetched details. */
    fun open(list: RecyclerView, id: Int): View {
        // The !! makes a missing row fail right here.
        row(list, id)!!.performClick()
        // The row is looked up again on every round because rebinding can put the order in a
        // different child view.
        waitFor { row(list, id)?.findViewById<View>(R.id.totalPriceExpanded) != null }
        return row(list, id)!!
    }

    /** Sets the order's pick-up time on the server to 12:00 of its day; returns the day. */
    fun pickUpAtNoon(id: Int) = backend.order(id)["pickUpTime"].asString.take(10)
        .also { backend.order(id).addProperty("pickUpTime", "${it}T12:00:00") }

    /**
     * Opens the order in the new list, taps its change-time control and confirms the latest dialog
     * with the given time. Whether the app accepts that time is left for the caller to check.
     */
    fun pickTime(id: Int, hour: Int, minute: Int) {
        open(new, id).findViewById<View>(R.id.changePickUpTimeExpanded).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads the status on the server, so tests check what the app sent rather than what it shows.
     */
    fun status(id: Int) = backend.order(id)["status"].asString
}

class OrdersTest : OrdersScreenTest() {

    /**
     * Background ring color of the accepted row's countdown. It throws if the order has no bound
     * row in the accepted list.
     */
    private fun ring(id: Int) = row(accepted, id)!!.findViewById<CircularProgressIndicator>(R.id.circularProgress).progressBackgroundColor

    /**
     * The notification text on the second bottom-navigation item. The tests expect it to equal the
     * number of new orders.
     */
    private fun badge() = activity.findViewById<AHBottomNavigation>(R.id.bottomNavigation).getViewAtPosition(1)
        .findViewById<TextView>(R.id.bottom_navigation_notification).text.toString()

    @Test
    fun everyListFillsAndATappedOrderExpandsAndCollapses() {
        start()
        // itemCount counts adapter items, not attached views, so 22 means every new order reached
        // the adapter.
        assertEquals(22, new.adapter!!.itemCount)
        assertEquals("22", badge())
        val expanded = open(new, 1001).texts()
        assertTrue(expanded.containsAll(listOf("Take away", "\"No onions, please\"", "4000.0  AMD", "2x Greek salad", "Olive oil", "Pick-up time:")))
        // A second tap on the expanded row collapses it again.
        row(new, 1001)!!.performClick()
        waitFor { "#1001" in row(new, 1001)!!.texts() }
        assertTrue(open(accepted, 2001).texts().containsAll(listOf("#2001", "1x Lentil soup", "Total price: 1200.0 AMD", "Done")))
        // Each of the other two lists expands its order with that list's status label.
        for ((listId, id, label) in listOf(Triple(R.id.noAnswerOrdersRecyclerView, 3001, "No answer"), Triple(R.id.rejectedOrdersRecyclerView, 4001, "Rejected")))
            assertTrue(open(list(listId), id).texts().containsAll(listOf("#$id", "Pick-up time:", label)))
    }

    @Test
    fun newOrderIsAcceptedRejectedOrGivenANewPickUpTime() {
        val day = pickUpAtNoon(1003)
        backend.order(1001).remove("pickUpTimeBasic")   // no countdown for it, and a pick-up tomorrow puts it first
        // 86,400,000 ms is 24 hours ahead, written in the same local format that the backend uses.
        backend.order(1001).addProperty("pickUpTime", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date(System.currentTimeMillis() + 86_400_000)))
        start()
        open(new, 1001).findViewById<View>(R.id.acceptTextView).performClick()
        waitFor { row(accepted, 1001) != null }
        // Accepting takes the order out of the new list, so the badge drops from 22 to 21.
        assertEquals(listOf("ACCEPTED", "21"), listOf(status(1001), badge()))
        // the rows are bound again, in new places: only the overdue order shows red
        assertEquals(listOf(Color.LTGRAY, Color.LTGRAY, Color.LTGRAY, Color.RED), listOf(1001, 2001, 2002, 2003).map(::ring))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))   // 2001's 30-minute countdown ends, on its own row only
        assertEquals(listOf(Color.LTGRAY, Color.RED), listOf(1001, 2001).map(::ring))
        // Rejecting removes a second order, so the badge goes to 20.
        open(new, 1002).findViewById<View>(R.id.rejectTextView).performClick()
        waitFor { row(list(R.id.rejectedOrdersRecyclerView), 1002) != null }
        assertEquals(listOf("REJECTED", "20"), listOf(status(1002), badge()))
        // 12:20 is 20 minutes after the noon pick-up set above. It both moves the time and accepts
        // the order, so the badge goes to 19. The test below shows that 12:40 is refused.
        pickTime(1003, 12, 20)
        waitFor { row(accepted, 1003) != null }
        assertEquals(listOf("ACCEPTED", "${day}T12:20:00", "19"), listOf(status(1003), backend.order(1003)["pickUpTime"].asString, badge()))
        assertEquals(null, row(new, 1003))
    }

    @Test
    fun acceptedOrderCountsDownAndIsMarkedReadyThenDone() {
        start()
        // 2003 is the order expected to be overdue, and 2001 still has time left.
        val overdue = row(accepted, 2003)!!.findViewById<CircularProgressIndicator>(R.id.circularProgress)
        val onTime = row(accepted, 2001)!!.findViewById<CircularProgressIndicator>(R.id.circularProgress)
        waitFor { overdue.progressBackgroundColor == Color.RED && onTime.maxProgress == 30.0 }
        // A range rather than an exact value, since wall-clock time passes between seeding the
        // backend and binding the row.
        assertTrue(onTime.progress in 13.0..15.0)
        val expanded = open(accepted, 2001)
        waitFor { expanded.findViewById<ProgressBar>(R.id.progressBar).progress in 45..55 }
        // Ready sets only foodReady on the server; the order stays in the accepted list until
        // Done.
        expanded.findViewById<View>(R.id.readyTextView).performClick()
        waitFor { backend.order(2001)["foodReady"].asBoolean }
        expanded.findViewById<View>(R.id.doneTextView).performClick()
        // Done moves the order to COMPLETE and takes it out of the accepted list.
        waitFor { row(accepted, 2001) == null }
        assertEquals("COMPLETE", status(2001))
    }

    @Test
    fun laterPickUpTimeIsRefusedAndACompletedOrderLeavesOnTap() {
        val day = pickUpAtNoon(1001)
        // With no pick-up time at all, the order must still open the time picker.
        backend.order(1004).remove("pickUpTime")
        start()
        // 40 minutes after the noon pick-up is refused with a toast and no request to change the
        // order.
        pickTime(1001, 12, 40)
        assertEquals("Invalid Time", ShadowToast.getTextOfLatestToast())
        open(new, 1004).findViewById<View>(R.id.changePickUpTimeExpanded).performClick()
        assertTrue((ShadowDialog.getLatestDialog() as TimePickerDialog).isShowing)
        // The status changes on the server only. The plain tap fetches the details, sees COMPLETE
        // and drops the row, which takes the count and badge from 22 to 21.
        backend.order(1002).addProperty("status", "COMPLETE")
        row(new, 1002)!!.performClick()
        waitFor { row(new, 1002) == null }
        assertEquals(listOf(21, "21"), listOf(new.adapter!!.itemCount, badge()))
        // 1001 is still NEW at 12:00, so the refused time changed nothing on the server.
        assertEquals(listOf("NEW", "${day}T12:00:00"), listOf(status(1001), backend.order(1001)["pickUpTime"].asString))
    }
}
