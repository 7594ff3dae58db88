/*
 * Checks MainActivity after sign-in: partner details in the drawer, push registration, tab
 * navigation and back handling, the store-version prompt, log out with process restart, and the
 * stored language driving locale and labels. StorePage shadows GetVersionCode so its background
 * step returns whatever onlineVersion holds, and a null there leaves the screen without an update
 * dialog. Helpers read the fragment in fragmentContainer, drawer texts, the badge on the Orders
 * tab and whether the loading overlay shows.
 */
package am.menu.partnerapp

import am.menu.data.Enums.LocalizationEnum
import am.menu.data.Services.MPPreference
import am.menu.partnerapp.Fragments.AccountSettingsFragment
import am.menu.partnerapp.Fragments.MenuFragment
import am.menu.partnerapp.Fragments.OrdersFragment
import am.menu.partnerapp.updater.GetVersionCode
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import com.freshchat.consumer.sdk.Freshchat
import kotlinx.android.synthetic.main.activity_order.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask

/** The store page can't be reached here: this answers GetVersionCode's fetch with [onlineVersion]. */
@Implements(GetVersionCode::class)
class StorePage : ShadowPausedAsyncTask<Void, String, String>() {
    /**
     * Static and shared by every test in the class, so each test sets it before building the
     * activity.
     */
    companion object { var onlineVersion: String? = null }
    @Implementation
    protected fun doInBackground(vararg voids: Void?): String? = onlineVersion
}

/**
 * Robolectric applies shadows only to instrumented classes, so the updater package is listed for
 * StorePage to take effect.
 */
@Config(shadows = [StorePage::class], instrumentedPackages = ["am.menu.partnerapp.updater"])
class MainScreenTest : BackendTest() {

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun MainActivity.drawerText(id: Int) = nav_view.findViewById<android.widget.TextView>(id).text.toString()

    private fun MainActivity.badge() =
        bottomNavigation.getViewAtPosition(1).findViewById<android.widget.TextView>(R.id.bottom_navigation_notification).text.toString()

    private fun MainActivity.loading() = findViewById<View>(R.id.cialerLoadingViewContainer)?.isShown == true

    @Test
    fun mainScreenShowsPartnerNavigatesAndRegistersPush() {
        StorePage.onlineVersion = null
        val activity = mainActivity()
        // Push registration and the badge both depend on answers from the backend, so they are
        // awaited together.
        waitFor { backend.pushTokens.isNotEmpty() && activity.badge() == "22" }
        assertEquals("Green Garden", activity.drawerText(R.id.partnerName))
        assertEquals("garden@partner.test", activity.drawerText(R.id.partnerEmail))
        assertTrue(activity.shown() is OrdersFragment)
        val chat = Freshchat.getInstance(activity)
        // The one token the backend received matches what the chat SDK registered.
        assertEquals(backend.pushTokens.single(), chat.pushRegistrationToken)
        assertNotNull(chat.config)
        assertNotNull(chat.notificationConfig)
        assertFalse(activity.loading())
        assertNull(ShadowDialog.getLatestDialog())

        activity.shown()!!.requireView().findViewById<View>(R.id.burgerImageView).performClick()
        // computeScroll advances the drawer's slide animation on each step of the wait.
        waitFor { activity.drawer_layout.computeScroll(); activity.drawer_layout.isDrawerOpen(GravityCompat.START) }
        // With the drawer open, back closes it instead of leaving the screen.
        activity.onBackPressed()
        waitFor { activity.drawer_layout.computeScroll(); !activity.drawer_layout.isDrawerVisible(GravityCompat.START) }

        activity.bottomNavigation.getViewAtPosition(0).performClick()
        waitFor { activity.shown() is MenuFragment }
        activity.bottomNavigation.getViewAtPosition(2).performClick()
        waitFor { activity.shown() is AccountSettingsFragment }
        activity.bottomNavigation.getViewAtPosition(1).performClick()
        waitFor { activity.shown() is OrdersFragment }

        // Tab visits stack as Orders, Menu, Account settings, Orders. Back pops to Account
        // settings, two more reach Menu and then Orders, and a last back on the first screen
        // finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.shown() is AccountSettingsFragment)
        repeat(2) { activity.onBackPressed() }
        assertTrue(activity.shown() is OrdersFragment)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storeVersionCheckForcesUpdateOnlyForNewerVersion() {
        StorePage.onlineVersion = "2.0.2"
        val activity = mainActivity()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.on_new_update), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

        // Against 2.0.1, only 2.1.0 counts as newer; the equal version, the older one and 2.0.10
        // do not. The online version serves as the assertion message.
        for ((online, update) in listOf("2.1.0" to true, "2.0.1" to false, "1.9.9" to false, "2.0.10" to false)) {
            StorePage.onlineVersion = online
            var result: Boolean? = null
            GetVersionCode("2.0.1").apply { onAppVersionInfoReady = { result = it } }.execute()
            waitFor { result != null }
            assertEquals(online, update, result)
        }
    }

    @Test
    fun logOutEndsTheSessionAndRestarts() {
        StorePage.onlineVersion = null
        val activity = mainActivity()
        waitFor { backend.pushTokens.isNotEmpty() }
        // Opening live chat sets the chat user, so log out has an email to clear.
        activity.liveChatContainer.performClick()
        assertEquals("garden@partner.test", Freshchat.getInstance(activity).user.email)
        activity.logOutImageView.performClick()
        val cancel = ShadowDialog.getLatestDialog()
        cancel.findViewById<View>(R.id.cancel).performClick()
        assertFalse(cancel.isShowing)
        // Cancel keeps the session: the backend still holds tokens.
        assertTrue(backend.tokens.isNotEmpty())

        activity.logOutImageView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logOutBtn).performClick()
        assertNull(Freshchat.getInstance(activity).user.email)
        // waitFor never ends by itself; it keeps the looper running until the app's restart calls
        // exit, which trapExit turns into its status.
        val status = trapExit { waitFor { false } }
        assertEquals(0, status)
        // The backend dropped its tokens, and the stored token is now an empty string.
        assertTrue(backend.tokens.isEmpty())
        assertEquals("", MPPreference.Token.get())
    }

    @Test
    fun storedLanguageDrivesLocaleAndLabels() {
        StorePage.onlineVersion = null
        // The stored code am maps to locale language hy and LocalizationEnum.AM; ua maps to uk and
        // UA.
        MPPreference.Languages.set("am")
        val activity = mainActivity()
        assertEquals("hy", activity.resources.configuration.locales[0].language)
        assertEquals(LocalizationEnum.AM, App.currentLanguage)
        assertEquals("Կանաչ այգի", activity.drawerText(R.id.partnerName))

        MPPreference.Languages.set("ua")
        // A newly built activity reads the changed preference again, and App.currentLanguage
        // follows without the App being restarted.
        val ukrainian = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("uk", ukrainian.resources.configuration.locales[0].language)
        assertEquals(LocalizationEnum.UA, App.currentLanguage)
    }
}
