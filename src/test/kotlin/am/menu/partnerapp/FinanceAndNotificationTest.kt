/*
 * Opens the finance and notification screens by adding their fragments to MainActivity directly,
 * then checks what they show against the seed data. The finance container switches its toolbar
 * title between the receivables and transfers tabs; receivables need both dates picked before
 * totals appear.
 */
package am.menu.partnerapp

import am.menu.partnerapp.Extensions.addFragment
import am.menu.partnerapp.Fragments.Finance.FinanceContainerFragment
import am.menu.partnerapp.Fragments.Finance.FinanceReceivesFragment
import am.menu.partnerapp.Fragments.Finance.FinanceTransfersFragment
import am.menu.partnerapp.Fragments.NotificationFragment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 13 and 14: screens nothing in the UI opens, opened in MainActivity's fragmentContainer as addFragment does. */
class FinanceAndNotificationTest : BackendTest() {

    @Test
    fun financeShowsReceivablesForPickedDatesAndTransfers() {
        val activity = mainActivity()
        activity.addFragment(FinanceContainerFragment())
        // Runs the add now, so the container's view and title exist before they are read.
        activity.supportFragmentManager.executePendingTransactions()
        val title = activity.page<FinanceContainerFragment>().findViewById<TextView>(R.id.toolbarTitleTextView)
        assertEquals("Receivables", title.text)

        waitFor { activity.supportFragmentManager.fragments.any { it is FinanceReceivesFragment } }
        val receivables = activity.page<FinanceReceivesFragment>()
        receivables.pickDate(R.id.fromCalendarView, 4)
        receivables.pickDate(R.id.toCalendarView, 0)
        // An empty total means the answer isn't shown yet. Worked: sales 3 × 1500 = 4500,
        // commission 4500 × 0.1 = 450, total 4500 − 450 − 300 = 3750; drop(2) skips the two texts
        // ahead of these, and the exact spacing around AMD is part of each expected string.
        waitFor { receivables.findViewById<TextView>(R.id.totalTextView).text.isNotEmpty() }
        // Seed: orders 5001..5003 (1500 each) and adjustment 901 (300) fall in the range, commission rate 0.1.
        assertEquals(listOf("Sales", "4500.0  AMD", "Commission", "-450.0 AMD", "Adjustments", "-300.0 AMD", "Total", "3750.0 AMD "),
            receivables.texts().drop(2))

        activity.findViewById<TabLayout>(R.id.financeTabLayout).getTabAt(1)!!.select()
        waitFor { activity.supportFragmentManager.fragments.any { it is FinanceTransfersFragment } }
        assertEquals("Transfers", title.text)
        val transfers = activity.page<FinanceTransfersFragment>().findViewById<RecyclerView>(R.id.financeTransfersRecyclerView)
        waitFor { transfers.childCount == 2 }
        // Only texts with # or AMD are compared, so labels and dates in the rows don't affect the
        // check.
        assertEquals(listOf("# 5101", "2160.0 AMD", "# 5001", "4050.0 AMD"), transfers.texts().filter { "#" in it || "AMD" in it })
    }

    @Test
    fun notificationScreenShowsTwoRowsAndBackClosesIt() {
        val activity = mainActivity()
        activity.addFragment(NotificationFragment())
        waitFor { activity.supportFragmentManager.fragments.any { it is NotificationFragment } }
        val screen = activity.page<NotificationFragment>()
        waitFor { screen.findViewById<RecyclerView>(R.id.notificationRecyclerView).childCount == 2 }
        assertEquals(List(3) { "Notifications" }, screen.texts())
        screen.findViewById<View>(R.id.backImageView).performClick()
        // Back removes the fragment rather than just hiding it.
        waitFor { activity.supportFragmentManager.fragments.none { it is NotificationFragment } }
    }
}
