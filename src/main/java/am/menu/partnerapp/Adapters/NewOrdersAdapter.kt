/*
 * Shows a list of new orders in which at most one row at a time can be expanded into a detailed
 * view with accept, reject and change-pick-up-time actions. One ExpandedItem instance records
 * which position is expanded, its order id and its current view type; getItemViewType reads it to
 * choose between the two layouts. Tapping a standard row collapses any open row, records the new
 * position and calls clickItem. The caller is expected to fetch the order details and pass them to
 * setExpandedItemData, which switches that position to the expanded layout. Collapsing resets the
 * view type and rebinds the row with notifyItemChanged.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.Enums.LocalizationEnum
import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.Services.MPPreference
import am.menu.data.Utils.Utils
import am.menu.partnerapp.App
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.orZero
import am.menu.partnerapp.Extensions.showIf
import am.menu.partnerapp.R

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class NewOrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Zero is the standard type, so the default ExpandedItem state means no row is expanded.
     */
    private val VIEW_TYPE_EXPANDED = 1
    var VIEW_TYPE_STANDART = 0
    /**
     * Holds the orders in display order; positions passed to the bind methods index into this
     * list.
     */
    private var newOrdersModel: MutableList<OrdersModel.Content> = ArrayList()
    /**
     * Shared by the click listeners, setExpandedItemData and getItemViewType; it holds a single
     * position, which is why only one row can be expanded at once.
     */
    val expandedItemInfo = ExpandedItem()
    /**
     * Detail data for the expanded row; it is cleared on every standard-row tap and set again by
     * setExpandedItemData.
     */
    private var orderIDModel: OrderIDModel? = null

    var clickAccept: ((id: Int) -> Unit)? = null
    var clickReject: ((id: Int) -> Unit)? = null
    var clickChangePickUpTime: ((id: Int, pickUpTime: Date) -> Unit)? = null
    var clickItem: ((id: Int) -> Unit)? = null
    /**
     * Read once when the adapter is created, using the language current at that moment; it is the
     * fallback title when an order carries no usable label.
     */
    private val partnerName: String? = MPPreference.PartnerAppInfo.getAsObject()?.labels?.get(App.currentLanguage)

    /**
     * Appends to the existing items rather than replacing them, so repeated calls grow the list.
     */
    fun setData(newOrdersModel: List<OrdersModel.Content>) {
        this.newOrdersModel.addAll(newOrdersModel)
        // toSet keeps the first occurrence of each element in insertion order, so entries that are
        // equal under OrdersModel.Content equality are dropped without reordering. Orders that
        // share an id but differ in other fields stay as separate rows.
        this.newOrdersModel = this.newOrdersModel.toSet().toMutableList()
        notifyDataSetChanged()
    }

    /**
     * The position comes from the last row tap stored in expandedItemInfo, not from the caller.
     * The order id is taken from the argument.
     */
    fun setExpandedItemData(orderIDModel: OrderIDModel, orderId: Int) {
        this.orderIDModel = orderIDModel
        updateViewType(VIEW_TYPE_EXPANDED, expandedItemInfo.position, orderId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_EXPANDED) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.new_order_recycler_view_item_expanded, parent, false)
            v = ExpandedOrderViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.new_order_recycler_view_item, parent, false)
            v = OrderViewHolder(itemView)
        }
        return v
    }

    /**
     * Only the recorded position can return a non-standard type, and it returns whatever type is
     * stored. After a collapse, that row therefore reports the standard type again.
     */
    override fun getItemViewType(position: Int): Int {
        return if (expandedItemInfo.position == position) {
            expandedItemInfo.viewType
        } else {
            VIEW_TYPE_STANDART
        }
    }

    override fun getItemCount() = newOrdersModel.size.orZero()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_EXPANDED) {
            onBindExpandedItem(holder, position)
        } else {
            onBindStandartItem(holder, position)
        }
    }

    private fun onBindStandartItem(holder: RecyclerView.ViewHolder, position: Int) {
        val order = newOrdersModel[position]
        with(holder as OrderViewHolder) {
            if (order != null) {
                idTextView.text = "#${order.id}"
                priceTextView.text = "${order.price}" + "  " + MPPreference.Currency.get()
                partnerName.text = getPartnerNameFromItem(order)
                timeTextView.text = order.pickUpTime?.let {
                    Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm")
                }
                // checkIfListHasExpandedItem runs first because it notifies the previously stored
                // position; overwriting position beforehand would leave the old row expanded. The
                // view type stays standard until details arrive, so the row expands only after
                // setExpandedItemData is called.
                holder.itemView.onClick {
                    checkIfListHasExpandedItem()
                    // Clearing the old details keeps the previous order's data from being bound
                    // into the newly tapped row.
                    orderIDModel = null
                    expandedItemInfo.position = position
                    expandedItemInfo.orderId = order.id
                    expandedItemInfo.viewType = VIEW_TYPE_STANDART
                    clickItem?.invoke(order.id)
                }
            }
        }
    }

    /**
     * Without a detail model, only the collapse listener is attached and the other views are left
     * unchanged.
     */
    private fun onBindExpandedItem(holder: RecyclerView.ViewHolder, position: Int) {
        val order = newOrdersModel[position]
        with(holder as ExpandedOrderViewHolder) {
            // Tapping the expanded row resets the view type to standard and rebinds it, so it
            // returns to the compact layout.
            holder.itemView.onClick {
                expandedItemInfo.orderId = order.id
                expandedItemInfo.position = position
                expandedItemInfo.viewType = VIEW_TYPE_STANDART
                notifyItemChanged(position)
            }
            orderIDModel?.let {
                setTimeValues(holder, it)
                idTextView.text = it.id.toString()
                // The total comes from the detail model, while the compact row shows the price
                // from the list item.
                totalPriceExpanded.text = it.total.toString() + "  " + MPPreference.Currency.get()

                customerComment.apply {
                    if (TextUtils.isEmpty(it.customerComment)) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = "\"${it.customerComment}\""
                    }
                }

                titleTextView.text = getPartnerNameFromItem(order)

                acceptTextView.onClick {
                    clickAccept?.invoke(order.id)
                }
                rejectTextView.onClick {
                    clickReject?.invoke(order.id)
                }
                changePickUpTimeExpanded.onClick {
                    // The pick-up time is parsed from the list item's string, not from the detail
                    // model.
                    clickChangePickUpTime?.invoke(order.id, getPickUpTimeDate(order.pickUpTime))
                }
                optionsListRecycler.apply {
                    layoutManager = LinearLayoutManager(holder.itemView.context)
                    // Tapping a product collapses the row, the same as tapping the row.
                    adapter = NewOrderProductsAdapter(products = it.products, onItemClick = {
                        expandedItemInfo.orderId = order.id
                        expandedItemInfo.position = position
                        expandedItemInfo.viewType = VIEW_TYPE_STANDART
                        notifyItemChanged(position)
                    })
                }
            }
        }
    }

    // Label in the current language, then English, then the first available one, else the partner's own name
    private fun getPartnerNameFromItem(item: OrdersModel.Content?): String? {
        return when {
            item?.labels?.get(App.currentLanguage) != null -> item?.labels?.get(App.currentLanguage).toString()
            item?.labels?.get(LocalizationEnum.EN) != null -> item?.labels?.get(LocalizationEnum.EN).toString()
            // If the first entry's value is null, the Elvis operator still falls back to the
            // partner name.
            item?.labels?.isNotEmpty() == true -> item?.labels?.entries?.iterator()?.next()?.value
                ?: partnerName
            else -> partnerName
        }
    }

    private fun setTimeValues(
        holder: ExpandedOrderViewHolder,
        orderIdModel: OrderIDModel,
    ) = with(holder) {
        // Each time block is shown only when its string is non-empty. Its text is set in the
        // format of day, short month name, year, a bar, then 24-hour time.
        orderTimeContainer.showIf(!orderIdModel.placeTime.isNullOrEmpty())
        orderIdModel.placeTime?.let {
            orderTimeTextView.text = Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm")
        }

        pickUpTimeContainer.showIf(!orderIdModel.pickUpTime.isNullOrEmpty())
        orderIdModel.pickUpTime?.let {
            pickUpTimeTextView.text = Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm")
        }
    }

    /**
     * This does something only when a row is currently expanded; it marks that row as standard and
     * rebinds it. The stored position and order id are kept.
     */
    fun checkIfListHasExpandedItem() {
        if (expandedItemInfo.viewType == VIEW_TYPE_EXPANDED) {
            expandedItemInfo.viewType = VIEW_TYPE_STANDART
            this.notifyItemChanged(expandedItemInfo.position)
        }
    }

    /**
     * Stores all three fields before notifying, so the rebind reads the new view type through
     * getItemViewType.
     */
    private fun updateViewType(viewType: Int, position: Int, orderId: Int) {
        expandedItemInfo.viewType = viewType
        expandedItemInfo.position = position
        expandedItemInfo.orderId = orderId
        notifyItemChanged(expandedItemInfo.position)
    }

    class ExpandedItem {
        var viewType = 0
        var position = 0
        var orderId = 0
    }

    /**
     * Removes only the first order with a matching id and then refreshes the whole list. The
     * expanded state is reset because positions shift after a removal. If no order matches,
     * nothing changes and no notification is sent.
     */
    fun removeOrderById(orderId: Int) {
        val iterator = newOrdersModel.iterator()
        while (iterator.hasNext()) {
            val order = iterator.next()
            if (order.id == orderId) {
                iterator.remove()
                expandedItemInfo.viewType = VIEW_TYPE_STANDART
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Matches by id alone, unlike the equality-based de-duplication in setData.
     */
    fun hasItem(order: OrdersModel.Content): Boolean {
        val iterator = newOrdersModel.iterator()
        while (iterator.hasNext()) {
            if(iterator.next().id == order.id) return true
        }
        return false
    }

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val newOrderContainer: LinearLayoutCompat = itemView.findViewById(R.id.newOrderContainer)
        val idTextView: AppCompatTextView = itemView.findViewById(R.id.idTextView)
        val timeTextView: AppCompatTextView = itemView.findViewById(R.id.timeTextView)
        val priceTextView: AppCompatTextView = itemView.findViewById(R.id.priceTextView)
        val partnerName: AppCompatTextView = itemView.findViewById(R.id.partnerName)
    }

    inner class ExpandedOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val newOrderContainer: LinearLayoutCompat = itemView.findViewById(R.id.newOrderContainerExpanded)
        val acceptTextView: AppCompatTextView = itemView.findViewById(R.id.acceptTextView)
        val rejectTextView: AppCompatTextView = itemView.findViewById(R.id.rejectTextView)
        val changePickUpTimeExpanded: AppCompatTextView = itemView.findViewById(R.id.changePickUpTimeExpanded)
        val orderTimeTextView: AppCompatTextView = itemView.findViewById(R.id.orderTimeTextViewExpanded)
        val pickUpTimeTextView: AppCompatTextView = itemView.findViewById(R.id.pickUpTimeTextViewExpanded)
        val pickUpTimeContainer: LinearLayoutCompat = itemView.findViewById(R.id.pickUpTimeContainer)
        val orderTimeContainer: LinearLayoutCompat = itemView.findViewById(R.id.orderTimeContainer)
        val customerComment: AppCompatTextView = itemView.findViewById(R.id.customerCommentExpanded)

        val idTextView: AppCompatTextView = itemView.findViewById(R.id.idTextViewExpanded)
        val totalPriceExpanded: AppCompatTextView = itemView.findViewById(R.id.totalPriceExpanded)
        val titleTextView: AppCompatTextView = itemView.findViewById(R.id.titleTextViewExpanded)
        val optionsListRecycler: RecyclerView = itemView.findViewById(R.id.optionsListRecycler)
    }

    private fun getPickUpTimeDate(pickUpTime: String?): Date {
        // The pattern carries no time zone, so the text is read in the device's default zone. Text
        // after the pattern, such as an offset or fraction, is left unread; a null or unreadable
        // time gives the current moment.
        val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = pickUpTime?.let { inFormat.parse(it, ParsePosition(0)) } ?: Date()
        val pickUpMillis = date.time
        val nowMillis = System.currentTimeMillis()
        return date
    }


}
