/*
 * Lists menus by their label in the app's current language and reports a tap to the caller. Data
 * enters only through addData, which appends to the list and redraws everything. Each bind sets
 * the label and a tap handler that passes the row's id and label, both as text, to itemClick.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.NetworkModels.MenuModel
import am.menu.partnerapp.App
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.orZero
import am.menu.partnerapp.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.Pair

class MenuAdapter(var itemClick: (Pair<String, String>) -> Unit) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    private val menuList: MutableList<MenuModel.Content> = ArrayList()

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val menuIconImageView: AppCompatImageView = itemView.findViewById(R.id.menuIconImageView)
        val menuTextView: AppCompatTextView = itemView.findViewById(R.id.menuTextView)
        val menuItemContainer: LinearLayoutCompat = itemView.findViewById(R.id.menuItemContainer)
    }

    fun addData(menuList: List<MenuModel.Content>) {

        this.menuList.addAll(menuList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_recycler_view_item, parent, false)
        return MenuViewHolder(view)
    }

    override fun getItemCount(): Int {
        return menuList.size.orZero()
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val content = menuList[position]
        content?.let {

            // A language with no label in this row's map leaves the text empty.
            holder.menuTextView.text = it.labels[App.currentLanguage]
        }
        // The handler captures this bind's content, so a recycled holder reports the row it now
        // shows.
        holder.menuItemContainer.onClick {
            // Example: id 7 with label "Drinks" sends ("7", "Drinks"); a missing label sends an
            // empty string.
            itemClick.invoke(Pair(content?.id.toString(), content?.labels?.get(App.currentLanguage) ?: ""))
        }

    }
}
