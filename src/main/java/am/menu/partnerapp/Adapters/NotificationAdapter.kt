/*
 * Supplies a fixed number of rows that all use the notification row layout; binding puts no
 * per-position data in them, so each row shows only what the layout itself defines.
 */
package am.menu.partnerapp.Adapters

import am.menu.partnerapp.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NotificationAdapter(): RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    inner class NotificationViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Inflating with attachToRoot false lets the RecyclerView, rather than the inflater, add the
     * row to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.notification_recycler_view_item, parent, false)
        return NotificationViewHolder(v)
    }

    override fun getItemCount(): Int = 2

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {

    }

}
