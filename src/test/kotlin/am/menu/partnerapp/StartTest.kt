/*
 * Checks that the application's start set up its globals (the AppConfig context, the preference
 * object and a Koin context) and that LoginActivity shows the sign-in form with its four countries
 * in order. stopKoin after each test clears the global Koin context, so the next application start
 * does not find one already running.
 */
package am.menu.partnerapp

import am.menu.data.AppConfig
import am.menu.data.preference
import kotlinx.android.synthetic.main.sign_in_layout.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsAndLoginShowsSignInForm() {
        val app = RuntimeEnvironment.getApplication()
        // The application stored in AppConfig must be the very instance that Robolectric created.
        assertSame(app, AppConfig.context)
        assertNotNull(preference)
        assertNotNull(GlobalContext.getOrNull())

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(listOf("Armenia", "Georgia", "Belarus", "Ukraine"), activity.languageSpinner.getItems<String>())
        assertEquals("Sign in", activity.signIn.text.toString())
        assertNotNull(activity.userNameEditText)
        assertNotNull(activity.passwordEditText)
    }
}
