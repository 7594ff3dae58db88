/*
 * Shared base for the Robolectric tests: each test starts a PartnerBackend, points the app's
 * Retrofit at it, and stops Koin and the backend afterwards. Subclasses call signIn or
 * mainActivity to store a session through the app's real API, then use waitFor to let the main
 * looper and network answers catch up. trapExit runs code that ends the process and reports the
 * exit status instead.
 */
package am.menu.partnerapp

import am.menu.data.AppConfig
import am.menu.data.NetworkModels.LoginPostModel
import am.menu.data.Services.MPPreference
import am.menu.data.Services.PartnersInfoApi
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.PartnerBackend
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Permission
import java.time.Duration

/** Test set-up shared by the job tests: a fresh backend stand-in per test that the app's Retrofit points at. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    lateinit var backend: PartnerBackend

    @Before
    fun startBackend() {
        backend = PartnerBackend().start()
        // Rebuilt before any activity exists, so the app's requests in this test reach this
        // backend's url.
        AppConfig.recreateRetrofitInstance(backend.url)
    }

    @After
    fun stopBackend() {
        // App.onCreate starts Koin for each test's application; stopping it here lets the next
        // test start it again.
        stopKoin()
        backend.stop()
    }

    /** Runs the main looper, its clock 100 ms a step, until [done] holds; fails after 10 s of real time. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            // Advancing the paused looper's clock lets delayed posts and animations run; the short
            // real sleep gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Stores what LoginActivity stores after a sign-in with the seed user, through the app's own API. */
    fun signIn() {
        MPPreference.BaseUrl.set("https://api-part.menu.am/")
        MPPreference.Country.set("https://api-part.menu.am/")
        val api = PartnersInfoApi.create()
        val login = LoginPostModel(backend.partner["username"].asString, backend.password, true)
        // The token is the response field of the sign-in answer; the partner info is kept as the
        // raw JSON body, which PartnersInfoModel is parsed from later.
        MPPreference.Token.set(api.logIn(login).execute().body()!!["response"].asString)
        MPPreference.Currency.set("AMD")
        MPPreference.PartnerAppInfo.set(api.getPartnersInfo().execute().body()!!.string())
    }

    /** Signs in with the seed user and opens MainActivity once its orders are in. */
    fun mainActivity(): MainActivity {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A missing list or adapter counts as zero, so this waits until accepted orders have
        // loaded.
        waitFor { activity.findViewById<RecyclerView>(R.id.acceptedOrdersRecyclerView)?.adapter?.itemCount ?: 0 > 0 }
        return activity
    }

    /** The texts the user sees under this view. */
    fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else if (this is TextView && isShown && text.isNotEmpty()) listOf(text.toString()) else emptyList()

    class ExitTrapped(val status: Int) : SecurityException("exit($status) trapped")

    /** Runs [block] with Runtime.exit refused (Utils.restartApp ends the process); returns the exit status, or null. */
    @Suppress("DEPRECATION")
    fun trapExit(block: () -> Unit): Int? {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Only exit is refused; the empty permission checks allow everything else the test run
            // needs.
            override fun checkExit(status: Int) = throw ExitTrapped(status)
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
        })
        try {
            block()
            return null
        } catch (e: Throwable) {
            var t: Throwable? = e
            // The exit may surface wrapped in other exceptions, so the cause chain is searched;
            // any other failure is rethrown unchanged.
            while (t != null && t !is ExitTrapped) t = t.cause
            return (t as? ExitTrapped)?.status ?: throw e
        } finally {
            System.setSecurityManager(previous)
        }
    }
}
