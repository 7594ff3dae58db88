/*
 * Shows a notification list in a RecyclerView backed by a NotificationAdapter created with no
 * arguments. A back button closes the fragment and the toolbar gets a fixed title. Nothing is
 * requested here.
 */
package am.menu.partnerapp.Fragments

import am.menu.partnerapp.Adapters.NotificationAdapter
import am.menu.partnerapp.Extensions.closeFragment
import am.menu.partnerapp.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NotificationFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.notification_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            closeFragment()
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView)?.text = getString(R.string.notification)
    }

    private fun initRecyclerView() {
        // The safe call skips setup when the layout has no view with this id.
        requireView().findViewById<RecyclerView>(R.id.notificationRecyclerView)?.apply {
            adapter = NotificationAdapter()
            layoutManager = LinearLayoutManager(this@NotificationFragment.context)
        }
    }
}
