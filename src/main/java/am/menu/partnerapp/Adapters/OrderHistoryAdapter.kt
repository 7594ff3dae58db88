/*
 * Shows a list of past orders in which at most one row at a time can be opened into an expanded
 * layout with the full order details. Rows come in through addData and are removed by clearData. A
 * tap on a plain row records its position and id and passes the id to clickItem. The details are
 * then handed back through setOrder, which switches that recorded row to the expanded layout. The
 * shared expandedItemInfo drives getItemViewType, so setOrder has to come after the tap that
 * stored the row's position.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.Services.MPPreference
import am.menu.data.Utils.Utils
import am.menu.partnerapp.Extensions.hide
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.show
import am.menu.partnerapp.Extensions.showIf
import am.menu.partnerapp.R

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * View type returned only for the row whose position and order id both match expandedItemInfo
 * while its viewType is set to this value.
 */
private const val VIEW_TYPE_EXPANDED = 1

private const val VIEW_TYPE_STANDART = 0

class OrderHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Details of the order in the expanded row, set by setOrder and cleared when a plain row is
     * tapped; the expanded layout binds nothing while this is null.
     */
    private var orderIDModel: OrderIDModel? = null
    /**
     * Called with the order id of a tapped plain row, after that row's position and id have been
     * stored in expandedItemInfo.
     */
    var clickItem: ((id: Int) -> Unit)? = null
    private val completedOrderLists: MutableList<OrdersModel.Content> = mutableListOf()
    /**
     * Tracks the one row that may be expanded: its adapter position, its order id, and whether it
     * is currently shown expanded or standard.
     */
    class ExpandedItem {
        var viewType = 0
        var orderId = 0
        var position = 0
    }
    private val expandedItemInfo = ExpandedItem()

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("unused", "UNUSED_PARAMETER")
    fun clearData() {
        completedOrderLists.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("unused", "UNUSED_PARAMETER")
    fun addData(list: List<OrdersModel.Content>) {
        this.completedOrderLists.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val expandedItem = expandedItemInfo
        val order = completedOrderLists[position]
        // Both the position and the id must match, so a row that moved or was replaced after
        // clearData or addData is not shown expanded. For example, with position 3 and id 42
        // stored, a row 3 that now holds order 50 stays standard.
        return if (expandedItem.position == position && order?.id == expandedItem.orderId)
            expandedItem.viewType
        else VIEW_TYPE_STANDART
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != VIEW_TYPE_EXPANDED) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.order_history_recycler_view_item, parent, false)
            OrderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.order_history_recycler_view_item_expanded, parent, false)
            ExpandedViewHolder(view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeValues(holder: ExpandedViewHolder, orderIdModel: OrderIDModel) {
        // Each time container is shown only when its time string is non-empty; orderTimeContainer
        // follows placeTime and placeTimeContainer follows pickUpTime.
        holder.orderTimeContainer.showIf(!orderIdModel.placeTime.isNullOrEmpty())
        holder.orderTimeTextViewExpanded.text =
            orderIdModel.placeTime?.let {
                Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm") }
        holder.placeTimeContainer.showIf(!orderIdModel.pickUpTime.isNullOrEmpty())
        holder.pickUpTimeTextViewExpanded.text =
            orderIdModel.pickUpTime?.let {
                Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm")
            }
    }

    fun setOrder(orderIDModel: OrderIDModel, orderId: Int) {
        this.orderIDModel = orderIDModel
        // Keeps the position stored by the last plain-row tap and changes only the type and the
        // id. The row expands only if the given orderId matches the order at that position.
        updateViewType(VIEW_TYPE_EXPANDED, expandedItemInfo.position, orderId)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType != VIEW_TYPE_EXPANDED) {
            onBindStandartItem(holder, position)
        } else {
            onBindeExpandedItem(holder, position)
        }
    }

    private fun updateViewType(viewType: Int, position: Int, orderId: Int) {
        expandedItemInfo.viewType = viewType
        expandedItemInfo.position = position
        expandedItemInfo.orderId = orderId
        // Only the stored row is redrawn, and getItemViewType then chooses its layout.
        notifyItemChanged(expandedItemInfo.position)
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun onBindeExpandedItem(holder: RecyclerView.ViewHolder, position: Int) {
        val order = completedOrderLists[position]
        holder as ExpandedViewHolder
        val orderDetails = orderIDModel
        // While no details are loaded, the row's views are left as they are.
        if (orderDetails != null) {
            holder.idTextViewExpanded.text = "#${orderDetails.id}"
            holder.idTextViewExpanded.setTextColor(
                holder.itemView.context.resources.getColor(
                    R.color.green
                )
            )
            if (orderDetails.customerComment.isNullOrEmpty()) {
                holder.customerCommentExpanded.visibility = View.GONE
            } else {
                holder.customerCommentExpanded.visibility = View.VISIBLE
                holder.customerCommentExpanded.text = "\"${orderDetails.customerComment}\""
            }
            // The label stays plain, while the amount and currency are wrapped in bold tags and
            // rendered through Html.fromHtml.
            val text = "${holder.itemView.context.getString(R.string.total)} <b>${orderDetails.total} ${MPPreference.Currency.get()}</b>"
            holder.totalPriceExpanded.text = Html.fromHtml(text)
            setTimeValues(holder, orderDetails)
            // A new layout manager and products adapter are created on each bind of the expanded
            // row; the products adapter's callback collapses the row in the same way as a tap on
            // it.
            holder.optionsListRecycler.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.optionsListRecycler.adapter = NewOrderProductsAdapter(orderDetails.products) {
                expandedItemInfo.orderId = order.id
                expandedItemInfo.position = position
                expandedItemInfo.viewType = VIEW_TYPE_STANDART
                notifyItemChanged(position)
            }
            // Tapping the expanded row sets it back to standard at the same position and redraws
            // it; orderIDModel is kept.
            holder.itemView.onClick {
                expandedItemInfo.orderId = order?.id ?: 0
                expandedItemInfo.position = position
                expandedItemInfo.viewType = VIEW_TYPE_STANDART
                notifyItemChanged(position)
            }
        }
    }

    private fun onBindStandartItem(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OrderViewHolder
        val item = completedOrderLists[position]
        // Rows without a pick-up time hide the date; otherwise the time is formatted as day, short
        // month and time.
        if (item.pickUpTime.isNullOrEmpty()) {
            holder.dateTextView.hide()
        } else {
            holder.dateTextView.text = item.pickUpTime?.let { Utils.formatDates(it, formatPattern = "dd MMM HH:mm") }
            holder.dateTextView.show()
        }
        holder.idTextView.text = "#${item.id}"
        holder.moneyTextView.text = item.price.toString() + " " + MPPreference.Currency.get()
        item?.let {
            holder.itemView.onClick {
                // The expanded row is collapsed before its position is overwritten. The tapped row
                // then stays standard, with orderIDModel cleared, until setOrder supplies its
                // details.
                checkIfListHasExpandedItem()
                orderIDModel = null
                expandedItemInfo.position = position
                expandedItemInfo.orderId = item.id
                expandedItemInfo.viewType = VIEW_TYPE_STANDART
                clickItem?.invoke(item.id)
            }
        }
    }

    private fun checkIfListHasExpandedItem() {
        // Only an expanded row needs redrawing; a row that is already standard is left alone.
        if (expandedItemInfo.viewType == VIEW_TYPE_EXPANDED) {
            expandedItemInfo.viewType = VIEW_TYPE_STANDART
            notifyItemChanged(expandedItemInfo.position)
        }
    }

    override fun getItemCount(): Int {
        return completedOrderLists.size
    }

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTextView: AppCompatTextView = itemView.findViewById(R.id.dateTextView)
        val idTextView : AppCompatTextView = itemView.findViewById(R.id.idTextView)
        val moneyTextView : AppCompatTextView = itemView.findViewById(R.id.moneyTextView)
    }

    inner class ExpandedViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.idTextViewExpanded)
        val orderTimeTextViewExpanded: AppCompatTextView =
            itemView.findViewById(R.id.orderTimeTextViewExpanded)
        val pickUpTimeTextViewExpanded: AppCompatTextView =
            itemView.findViewById(R.id.pickUpTimeTextViewExpanded)
        val placeTimeContainer: LinearLayoutCompat =
            itemView.findViewById(R.id.placeTimeContainer)
        val orderTimeContainer: LinearLayoutCompat =
            itemView.findViewById(R.id.orderTimeContainer)
        val customerCommentExpanded: AppCompatTextView =
            itemView.findViewById(R.id.customerCommentExpanded)
        val optionsListRecycler: RecyclerView =
            itemView.findViewById(R.id.optionsListRecycler)
        val totalPriceExpanded =
            itemView.findViewById<AppCompatTextView>(R.id.totalPriceExpanded)
    }
}
