/*
 * Prints a fresh login screen and the sign-in credentials to standard output and asserts nothing.
 * It starts the backend, builds LoginActivity, walks its view tree, prints the backend's address
 * with the seed user name and password, then stops the backend.
 */
package am.menu.partnerapp

import android.view.View
import backend.PartnerBackend
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The README's start: the host's part only. The backend stand-in starts on this machine, Robolectric
 *  creates App and the launcher activity as the manifest names them; the texts the screen shows and
 *  the seed user to sign in with are printed. Run with `mvn -B test -Dtest=Start`. */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        // Started before the activity is built, so the API address property is already set when
        // the app reads it.
        val backend = PartnerBackend().start()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        println("== ${activity.javaClass.simpleName} shows:")
        printTexts(activity.window.decorView)
        println("== Backend on ${backend.url}; sign in with user name \"${backend.partner["username"].asString}\", password \"${backend.password}\"")
        // Stopping also clears the API address property.
        backend.stop()
    }

    /**
     * Walks the view tree depth first. A TextInputLayout prints as its hint and current text, and
     * other shown TextViews print their text. EditTexts are skipped because their layout already
     * printed them, but the layout's own children are still visited.
     */
    private fun printTexts(view: View) {
        if (view is TextInputLayout) println("${view.hint}: [${view.editText?.text}]")
        else if (view is TextView && view !is EditText && view.isShown) println(view.text)
        if (view is ViewGroup)
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
