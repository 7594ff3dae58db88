/*
 * Checks the Settings tab of MainActivity. It covers the partner fields filled from the backend
 * and the sound switch tied to the SoundOrVibrate preference. It also covers the language chooser,
 * which saves the choice on the server and locally, and the screen left when nobody has signed in.
 * openSettings builds the activity directly, taps the third bottom-navigation item and waits for
 * AccountSettingsFragment in the container. The signed-in test calls signIn first so the fields
 * have data to show.
 */
package am.menu.partnerapp

import am.menu.data.Services.MPPreference
import am.menu.partnerapp.Fragments.AccountSettingsFragment
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import kotlinx.android.synthetic.main.activity_order.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class SettingsTest : BackendTest() {

    private lateinit var activity: MainActivity
    /**
     * Kept in the order of the expected values. The language row is last, so dropLast(1) leaves
     * the four fields that can't be edited.
     */
    private val rows = listOf(R.id.branchNameLayout, R.id.emailLayout, R.id.callLayout, R.id.userNameLayout, R.id.languageLayout)

    /** Starts MainActivity and taps the Settings tab. */
    private fun openSettings(): View {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<AHBottomNavigation>(R.id.bottomNavigation).getViewAtPosition(2).performClick()
        // The fragment is swapped in by a transaction, so the test waits for it rather than
        // reading the container at once.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is AccountSettingsFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
    }

    /**
     * An EXACTLY spec at the list's current size makes measure and layout keep its bounds while
     * they rebind its rows.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun View.field(row: Int) = findViewById<View>(row).findViewById<EditText>(R.id.editText)

    @Test
    fun settingsShowPartnerStoreSoundAndChangeLanguage() {
        signIn()
        val view = openSettings()
        assertEquals(listOf("Green Garden", "garden@partner.test", "+15550100200", "garden", "English"),
            rows.map { view.field(it).text.toString() })
        // Only the language row is left out; the other four fields are shown but can't be edited.
        assertEquals(listOf(false, false, false, false), rows.dropLast(1).map { view.field(it).isEnabled })
        assertEquals("App version 2.0.1.71", view.findViewById<TextView>(R.id.appVersionName).text)

        val sound = view.findViewById<SwitchCompat>(R.id.activeSwitch)
        // The switch starts from the stored preference, and a tap writes its new state back.
        assertEquals(MPPreference.SoundOrVibrate.get(), sound.isChecked)
        sound.performClick()
        assertEquals(sound.isChecked, MPPreference.SoundOrVibrate.get())

        view.findViewById<View>(R.id.languageLayout).performClick()
        val chooser = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.languageRecyclerView)!!
        // The chooser fills its three rows asynchronously.
        waitFor { chooser.childCount == 3 }
        val languages = (0 until chooser.childCount).map { chooser.getChildAt(it) }
        assertEquals(listOf("English", "Русский", "Հայերեն"), languages.map { it.findViewById<TextView>(R.id.languageTitle).text })
        assertEquals(listOf(true, false, false), languages.map { it.findViewById<RadioButton>(R.id.languageRadioButton).isChecked })
        // Picking a language is expected to end the app with exit status 0. waitFor { false }
        // never succeeds by itself, so the block can only end through that exit.
        val exit = trapExit {
            languages[1].performClick()
            chooser.measure(exactly(chooser.width), exactly(chooser.height))   // the rows bound again
            chooser.layout(chooser.left, chooser.top, chooser.right, chooser.bottom)
            assertEquals(listOf(false, true, false), (0 until 3).map {
                chooser.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<RadioButton>(R.id.languageRadioButton).isChecked })
            waitFor { false }
        }
        assertEquals(0, exit)
        // Both the server's partner and the local preference now hold the chosen language.
        assertEquals("ru", backend.partner["defaultLanguage"].asString)
        assertEquals("ru", MPPreference.Languages.get())
    }

    @Test
    fun withoutPartnerInfoOnlyTitleBurgerAndVersionShow() {
        val view = openSettings()
        assertEquals("Settings", view.findViewById<TextView>(R.id.toolbarTitleTextView).text)
        assertEquals("App version 2.0.1.71", view.findViewById<TextView>(R.id.appVersionName).text)
        // With no partner info every field stays empty, and the language row gets no click
        // listener.
        assertEquals(listOf("", "", "", "", ""), rows.map { view.field(it).text.toString() })
        assertFalse(view.findViewById<View>(R.id.languageLayout).hasOnClickListeners())
        view.findViewById<View>(R.id.burgerImageView).performClick()
        // computeScroll is the drawer's part of a frame, which Robolectric doesn't draw
        waitFor { activity.drawer_layout.computeScroll(); activity.drawer_layout.isDrawerOpen(GravityCompat.START) }
    }
}
