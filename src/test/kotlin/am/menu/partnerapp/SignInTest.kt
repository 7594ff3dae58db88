/*
 * Drives LoginActivity's sign-in form against the test backend and checks what reaches
 * MPPreference and the backend's token set. type fills both fields and taps sign in. The answers
 * come back asynchronously, so each check after a tap first waits, either for the next screen to
 * start or for the button to become clickable again. One test swaps in its own HTTP server whose
 * login answer carries no token. Another builds the activity with create() only, so the push token
 * is still missing at the tap.
 */
package am.menu.partnerapp

import am.menu.data.AppConfig
import am.menu.data.Enums.LocalizationEnum
import am.menu.data.Services.MPPreference
import com.sun.net.httpserver.HttpServer
import kotlinx.android.synthetic.main.sign_in_layout.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

class SignInTest : BackendTest() {

    private fun type(activity: LoginActivity, user: String, password: String) {
        activity.userNameEditText.setText(user)
        activity.passwordEditText.setText(password)
        activity.signIn.performClick()
    }

    @Test
    fun seedUserSignsInAndReachesMainActivity() {
        // Set on the server before sign-in; the language preference later takes this value.
        backend.partner.addProperty("defaultLanguage", "ru")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.languageSpinner.performClick()
        val georgia = activity.languageSpinner.listView
        georgia.performItemClick(georgia.getChildAt(0), 0, 0)   // the list leaves out the chosen Armenia
        // Choosing Georgia stores that country's API address before anyone signs in.
        assertEquals("Georgia", activity.languageSpinner.text.toString())
        assertEquals("https://api-part.menu.ge/", MPPreference.Country.get())

        type(activity, backend.partner["username"].asString, backend.password)
        waitFor { shadowOf(activity).nextStartedActivity != null }
        // After sign-in the base URL is the chosen country's address.
        assertEquals("https://api-part.menu.ge/", MPPreference.BaseUrl.get())
        // The stored token must be one that the backend issued at login.
        assertTrue(MPPreference.Token.get() in backend.tokens)
        assertEquals("Green Garden", MPPreference.PartnerAppInfo.getAsObject()!!.labels[LocalizationEnum.EN])
        // The currency follows the chosen country.
        assertEquals("GEL", MPPreference.Currency.get())
        assertEquals("ru", MPPreference.Languages.get())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongOrMissingInputSignsNobodyIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The backend answers a wrong password with 401, so no token is issued.
        type(activity, backend.partner["username"].asString, "wrong")
        waitFor { activity.signIn.isClickable }   // 15 s of looper time: the answers are in
        assertEquals("", MPPreference.Token.get())
        assertTrue(backend.tokens.isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)

        // Empty fields are refused with a toast before any request is sent. The wait before each
        // round lets the previous tap's button become clickable again.
        for ((user, password, toast) in listOf(
            Triple("", "garden-2026", "Username cannot be empty"),
            Triple("garden", "", "Password cannot be empty"))) {
            waitFor { activity.signIn.isClickable }
            type(activity, user, password)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        waitFor { true }
        assertTrue(backend.tokens.isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginAnswerWithoutATokenSignsNobodyIn() {
        // A server whose login answer holds "response": null, and refuses everything else
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request gets the same body. Only a path ending in login gets 200; every other path
        // gets 401.
        server.createContext("/") { exchange ->
            val body = """{"response":null}""".toByteArray()
            exchange.sendResponseHeaders(if (exchange.requestURI.path.endsWith("login")) 200 else 401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/"
        // Both the property and the Retrofit instance point at this server, so the app's requests
        // come here instead of to the test backend.
        System.setProperty("partner.api.url", url)
        AppConfig.recreateRetrofitInstance(url)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(activity, "garden", "garden-2026")
        waitFor { activity.signIn.isClickable }
        // Stopped only after the button is clickable again, by which time the login answer has
        // been handled.
        server.stop(0)
        assertEquals("", MPPreference.Token.get())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noPushTokenYetRefusesSignIn() {
        // create() alone leaves the push-token answer queued on the main looper
        val activity = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        type(activity, "garden", "garden-2026")
        // The tap is refused locally with this toast, and the wait below then finds that the
        // backend issued no token.
        assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast())
        waitFor { true }
        assertTrue(backend.tokens.isEmpty())
    }

    @Test
    fun storedTokenSkipsSignIn() {
        // A stored token sends LoginActivity straight on to MainActivity and finishes it, with no
        // form filled.
        signIn()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
