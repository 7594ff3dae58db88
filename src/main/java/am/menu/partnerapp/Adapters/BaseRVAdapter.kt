/*
 * Tracks at most one expanded row for subclasses. The shared expandedItemInfo holds a position and
 * a view type, and getItemViewType reports that type only for that position. onBindViewHolder
 * sends expanded rows to one open bind hook and all other rows to the other. Clicks go through
 * updateViewTypeOnClick to switch the record, and checkIfListHasExpandedItem collapses it and asks
 * for that row to be redrawn.
 */
package am.menu.partnerapp.Adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val VIEW_TYPE_STANDART = 0
    protected val VIEW_TYPE_ACCEPT_EXPANDED = 1
    protected val VIEW_TYPE_ACCEPT_READY = 2
    protected val VIEW_TYPE_ACCEPT_DONE = 3
    protected val expandedItemInfo: NewOrdersAdapter.ExpandedItem? =
        NewOrdersAdapter.ExpandedItem()

    /**
     * Example: with position 3 and viewType 1 stored, row 3 reports 1 and every other row reports
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (expandedItemInfo != null) {
            if (expandedItemInfo!!.position == position)
                expandedItemInfo!!.viewType
            else VIEW_TYPE_STANDART
        } else VIEW_TYPE_STANDART
    }

    protected fun checkIfListHasExpandedItem(holder: RecyclerView.ViewHolder, position: Int) {
        expandedItemInfo?.apply {
            expandedItemInfo!!.viewType = VIEW_TYPE_STANDART
        }
        expandedItemInfo?.let {
            notifyItemChanged(expandedItemInfo!!.position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type 1 uses the expanded hook; types 2 and 3 fall through to the standard bind.
        if (holder.itemViewType == VIEW_TYPE_ACCEPT_EXPANDED) {
           onBindAcceptExpandedItem(holder, position)
        }else{
            onBindStandartItem(holder, position)
        }
    }

    protected open fun onBindAcceptExpandedItem(holder: RecyclerView.ViewHolder, position: Int){

    }

    protected open fun onBindStandartItem(holder: RecyclerView.ViewHolder, position: Int){

    }

    /**
     * Only updates the record; the row shows its new type once RecyclerView rebinds it.
     */
    protected fun updateViewTypeOnClick(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_STANDART) {
            expandedItemInfo?.apply {
                expandedItemInfo!!.position = position
            }
            expandedItemInfo?.apply {
                expandedItemInfo!!.viewType = VIEW_TYPE_ACCEPT_EXPANDED
            }
        } else {
            expandedItemInfo?.apply {
                expandedItemInfo!!.position = position
            }
            expandedItemInfo?.apply {
                expandedItemInfo!!.viewType = VIEW_TYPE_STANDART
            }
        }
    }

}
