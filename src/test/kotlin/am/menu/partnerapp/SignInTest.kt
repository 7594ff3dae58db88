package am.menu.partnerapp

import am.menu.data.Services.MPPreference
import android.content.Intent
import kotlinx.android.synthetic.main.sign_in_layout.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SignInTest : BackendTest() {

    @Test
    fun seedUserSignsInAndReachesMainActivity() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor { true }
        activity.userNameEditText.setText(backend.partner["username"].asString)
        activity.passwordEditText.setText(backend.password)
        activity.signIn.performClick()
        var next: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(MPPreference.Token.get() in backend.tokens)
        assertEquals("Green Garden", MPPreference.PartnerAppInfo.getAsObject()!!.labels[am.menu.data.Enums.LocalizationEnum.EN])
        assertEquals("AMD", MPPreference.Currency.get())
    }
}
