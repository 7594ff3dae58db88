/*
 * Lists the items of one menu, with a switch showing whether each item is active. addData appends
 * items, and a row tap hands that item to the optional itemClick. setData writes a changed active
 * flag back into the matching items before redrawing all rows.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.NetworkModels.MenuIdModel
import am.menu.data.NetworkModels.MenuItemPostModel
import am.menu.partnerapp.App
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

class MenuItemAdapter : RecyclerView.Adapter<MenuItemAdapter.MenuItemViewHolder>() {
    private val menuIdModel: MutableList<MenuIdModel.Content> = ArrayList()
    /**
     * While this is null, taps on rows do nothing.
     */
    var itemClick:((MenuIdModel.Content) -> Unit)? = null


    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val menuItemTextView = itemView.findViewById<AppCompatTextView>(R.id.menuItemTextView)
        val activeSwitch = itemView.findViewById<SwitchCompat>(R.id.activeSwitch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_item_recycler_view_item, parent, false)
        return MenuItemViewHolder(view)
    }

    fun addData(menuIdModel: List<MenuIdModel.Content>) {

        this.menuIdModel.addAll(menuIdModel)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return menuIdModel.size
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val content = menuIdModel[position]
        holder.menuItemTextView.text = content.labels[App.currentLanguage]
        // The switch shows the stored flag, so after setData the rebind displays the new state.
        holder.activeSwitch.isChecked = content.active
        // Passes the list's own object, so the receiver sees any later changes setData makes to
        // it.
        holder.itemView.onClick {
            itemClick?.invoke(content)
        }
    }

    /**
     * Every item whose id equals the given id takes its isActive value; if nothing matches, no
     * item changes but all rows still redraw.
     */
    fun setData(it: MenuItemPostModel) {
        menuIdModel.forEach { list ->
            if (it.id == list.id){
              list.active = it.isActive
            }
        }
        notifyDataSetChanged()
    }
}
