/*
 * Gives activities a loading overlay and short toasts; the overlay view is inflated once and then
 * reused.
 */
package am.menu.partnerapp

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * showLoading lays loading_layout over the content until hideLoading.
 */
open class BaseActivity : AppCompatActivity() {

    private var loadingView: View? = null

    fun showLoading() {
        val content = findViewById<ViewGroup>(android.R.id.content)
        // Inflated without attaching, so it takes its layout params from content; later calls
        // reuse this same view.
        val view = loadingView ?: layoutInflater.inflate(R.layout.loading_layout, content, false).also { loadingView = it }
        // hideLoading only hides the view, so it stays attached and must not be added twice.
        if (view.parent == null)
            content.addView(view)
        view.bringToFront()
        view.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
