/*
 * Exercises the drawer's screens against the backend: order history and adjustments between picked
 * dates, reviews, the call button, live chat, and a to date alone sending no request. Helpers pick
 * dates through the real date dialog, return the view of a screen's single fragment, and settle
 * the network by waiting on the OkHttp dispatcher of the app's Retrofit client before draining the
 * main looper. Tests wait on list counts and fragments rather than fixed delays, since answers
 * arrive on other threads.
 */
package am.menu.partnerapp

import am.menu.data.AppConfig
import am.menu.data.Services.MPPreference
import am.menu.partnerapp.Extensions.addFragment
import am.menu.partnerapp.Fragments.Finance.FinanceContainerFragment
import am.menu.partnerapp.Fragments.Finance.FinanceReceivesFragment
import am.menu.partnerapp.Fragments.MenuFragment
import am.menu.partnerapp.Fragments.OrderHistory.OrderHistoryAdjustmentsFragment
import am.menu.partnerapp.Fragments.OrderHistory.OrderHistoryContainerFragment
import am.menu.partnerapp.Fragments.OrderHistory.OrderHistoryFragment
import am.menu.partnerapp.Fragments.ReviewsFragment
import am.menu.partnerapp.Helpers.CalendarView
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_order.*
import kotlinx.android.synthetic.main.custom_calendar_view_layout.view.*
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * single throws when no fragment or more than one of type F is attached, and requireView throws
 * before its view exists.
 */
inline fun <reified F : Fragment> MainActivity.page(): View =
    supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

/** Taps the date field and picks the day [daysAgo] days before today in its date picker. */
fun View.pickDate(id: Int, daysAgo: Int) {
    findViewById<CalendarView>(id).calendarTextView.performClick()
    // Calendar.add rolls over month and year, so four days back early in a month lands in the
    // previous month.
    val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    // Calendar and DatePickerDialog both count months from zero, so the fields pass straight
    // through.
    dialog.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** Waits until no request of the app is under way and its answer, if any, has been handled. */
fun BackendTest.settle() {
    val calls = (AppConfig.createRetrofit().callFactory() as OkHttpClient).dispatcher()
    // Counts only calls running in that dispatcher; once zero, idling the looper runs the
    // callbacks their answers posted.
    waitFor { calls.runningCallsCount() == 0 }
    shadowOf(Looper.getMainLooper()).idle()
}

class DrawerScreensTest : BackendTest() {

    private fun parse(time: String) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(time)!!
    /**
     * Reformats a seed order's timestamp the way the row shows it, with the default time zone and
     * locale on both sides so no offset creeps in.
     */
    private fun time(order: Int, field: String) = SimpleDateFormat("dd MMM yyyy' | 'HH:mm").format(parse(backend.order(order)[field].asString))

    @Test
    fun orderHistoryListsCompletedOrdersAndAdjustmentsBetweenPickedDates() {
        // Changed before the activity starts, so the app loads these orders already completed.
        backend.orders.filter { it["status"].asString == "NEW" }.forEach { it.addProperty("status", "COMPLETE") }
        val activity = mainActivity()
        activity.orderHistoryContainer.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is OrderHistoryFragment } }
        val title = activity.page<OrderHistoryContainerFragment>().findViewById<TextView>(R.id.toolbarTitleTextView)
        assertEquals("Order history", title.text)

        val history = activity.page<OrderHistoryFragment>()
        // The range runs from four days ago to today; the list loads once the to date completes
        // it.
        history.pickDate(R.id.fromCalendarView, 4)
        history.pickDate(R.id.toCalendarView, 0)
        val orders = history.findViewById<RecyclerView>(R.id.orderHistoryRecyclerView)
        waitFor { orders.adapter!!.itemCount == 20 }
        orders.getChildAt(0).performClick()
        waitFor { orders.findViewById<View>(R.id.totalPriceExpanded) != null }
        assertTrue(orders.getChildAt(0).texts().containsAll(listOf("#1001", time(1001, "placeTime"), time(1001, "pickUpTime"),
            "\"No onions, please\"", "2x Greek salad", "1x Tan", "Total: 4000.0 AMD")))
        // Sixty scrolls of 40 px move 2400 px, reaching the end of the first page of 20, which
        // loads the next: 20 + 5 = 25 rows.
        repeat(60) { orders.scrollBy(0, 40) }
        waitFor { orders.adapter!!.itemCount == 25 }
        // Scrolling to position 24 binds the last row, so its view holder exists for the check
        // below.
        orders.scrollToPosition(24)
        waitFor { orders.findViewHolderForAdapterPosition(24) != null }
        assertEquals("#5003", orders.findViewHolderForAdapterPosition(24)!!.itemView.texts().first())
        synchronized(backend) {   // the server answers after this block: a new search drops the rows, and a scroll binds none
            history.pickDate(R.id.toCalendarView, 0)
            shadowOf(Looper.getMainLooper()).idle()
            orders.scrollBy(0, -1500)
        }
        // The new search replaces the 25 rows with its first page of 20; the scroll inside the
        // block brought back no rows from the old result.
        waitFor { orders.adapter!!.itemCount == 20 }

        val tabs = activity.findViewById<TabLayout>(R.id.ordersTabLayout)
        // The tabs share one toolbar title, which follows the selected page.
        tabs.getTabAt(1)!!.select()
        waitFor { activity.supportFragmentManager.fragments.any { it is OrderHistoryAdjustmentsFragment } }
        assertEquals("Adjustments", title.text)
        val adjustments = activity.page<OrderHistoryAdjustmentsFragment>()
        adjustments.pickDate(R.id.fromCalendarView, 4)
        adjustments.pickDate(R.id.toCalendarView, 0)
        val rows = adjustments.findViewById<RecyclerView>(R.id.adjustmentRecyclerView)
        // Only one adjustment falls in the picked range.
        waitFor { rows.childCount == 1 }
        // Filtering keeps just the order number and amount, so other row texts don't affect the
        // check.
        assertEquals(listOf("#5001", "300.0 AMD"), rows.getChildAt(0).texts().filter { "#" in it || "AMD" in it })
        rows.getChildAt(0).performClick()
        waitFor { rows.findViewById<View>(R.id.adjustmentExpanded) != null }
        assertTrue(rows.getChildAt(0).texts().containsAll(listOf("#5001", "\"Birthday\"", "1x Greek salad",
            "Total: 1500.0 AMD", "Adjusted: 300.0 AMD")))

        // Moving the pager directly also moves the tab selection, and the title follows it back.
        activity.findViewById<ViewPager2>(R.id.orderHistoryViewPager).currentItem = 0
        waitFor { tabs.selectedTabPosition == 0 }
        assertEquals("Order history", title.text)
    }

    @Test
    fun reviewsShowReviewerDateAndText() {
        val activity = mainActivity()
        activity.reviewsContainer.performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.reviewsRecyclerView)?.childCount ?: 0 > 0 }
        // Reviews show only the day, without the time of creation.
        val day = { i: Int -> SimpleDateFormat("dd MMM yyyy").format(parse(backend.reviews[i]["created"].asString)) }
        // The seed's second review (David) has empty text and is not shown.
        val shown = listOf("Reviews", "Anna", day(0), "Fresh and quick, thank you!", "Mariam", day(2), "The soup was cold.")
        // The fragment's texts start with the toolbar title, then reviewer, day and text for each
        // shown review.
        assertEquals(shown, activity.page<ReviewsFragment>().texts())
        activity.findViewById<AHBottomNavigation>(R.id.bottomNavigation).getViewAtPosition(0).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is MenuFragment } }
        activity.onBackPressed()   // the reviews come back on a new view
        waitFor { activity.supportFragmentManager.fragments.none { it is MenuFragment } }
        // settle lets the reload started by the new view finish before the same texts are
        // compared.
        settle()
        assertEquals(shown, activity.page<ReviewsFragment>().texts())
    }

    @Test
    fun callOpensTheDialPadWithTheCountryNumber() {
        val activity = mainActivity()
        activity.callToMenuContainer.performClick()
        // Robolectric records the started intent instead of launching a dialer; ACTION_DIAL only
        // fills in the number and places no call.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:" + MPPreference.Country.getMenuNumber()), dial.data)
    }

    @Test
    fun liveChatShowsConversationsAsThePartnerAndClearsTheUnreadMark() {
        val activity = mainActivity()
        // Clears any earlier chat user, so the identity checked below comes from the tap on live
        // chat.
        Freshchat.resetUser(activity)
        MPPreference.UserMessageStatus.set(true)
        // The unread mark follows the stored flag, which is why it shows after the flag is set.
        waitFor { activity.unread_message_icon.visibility == View.VISIBLE }
        activity.liveChatContainer.performClick()
        // The tap hides the mark at once and, as the last check shows, resets the stored flag to
        // false.
        assertEquals(View.GONE, activity.unread_message_icon.visibility)
        val chat = Freshchat.getInstance(activity)
        assertTrue(chat.isConversationsShown)
        assertTrue(chat.user.firstName.endsWith("Green Garden"))
        assertEquals(listOf("garden@partner.test", "+15550100200"), listOf(chat.user.email, chat.user.phone))
        // The burger keeps its default drawable after the chat opens.
        assertEquals(R.drawable.ic_burger_button, shadowOf(activity.burgerImageView.drawable).createdFromResId)
        assertFalse(MPPreference.UserMessageStatus.getLiveData().value!!)
    }

    @Test
    fun onlyAToDatePickedSendsNoRequest() {
        val activity = mainActivity()
        // Order history, adjustments and receivables each get a to date but no from date.
        activity.orderHistoryContainer.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is OrderHistoryFragment } }
        activity.page<OrderHistoryFragment>().pickDate(R.id.toCalendarView, 0)
        activity.findViewById<TabLayout>(R.id.ordersTabLayout).getTabAt(1)!!.select()
        waitFor { activity.supportFragmentManager.fragments.any { it is OrderHistoryAdjustmentsFragment } }
        activity.page<OrderHistoryAdjustmentsFragment>().pickDate(R.id.toCalendarView, 0)
        activity.addFragment(FinanceContainerFragment())
        waitFor { activity.supportFragmentManager.fragments.any { it is FinanceReceivesFragment } }
        activity.page<FinanceReceivesFragment>().pickDate(R.id.toCalendarView, 0)
        // After settle any sent request would have been answered, so empty lists, empty sales text
        // and a hidden loading view show that none went out.
        settle()
        assertEquals(0, activity.page<OrderHistoryFragment>().findViewById<RecyclerView>(R.id.orderHistoryRecyclerView).adapter!!.itemCount)
        assertEquals(0, activity.page<OrderHistoryAdjustmentsFragment>().findViewById<RecyclerView>(R.id.adjustmentRecyclerView).adapter!!.itemCount)
        assertEquals("", activity.page<FinanceReceivesFragment>().findViewById<TextView>(R.id.salesTextView).text.toString())
        assertFalse(activity.findViewById<View>(R.id.cialerLoadingViewContainer).isShown)
    }
}
