/*
 * Shows a list of orders in which at most one row at a time can be shown in an expanded form with
 * order details. A row binds as a compact item unless expandedItemInfo matches both its position
 * and its order id; in that case the stored view type decides. Tapping a compact row records it in
 * expandedItemInfo and reports its order id through clickItem. setOrder then supplies the details
 * and switches the recorded row to expanded. Tapping an expanded row, or its product list,
 * switches it back, and expanded rows take id, comment, total and products from orderIDModel.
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

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoAnswerOrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for compact rows, and what getItemViewType returns for every row that does not
     * match expandedItemInfo.
     */
    protected val VIEW_TYPE_STANDART = 0
    protected val VIEW_TYPE_EXPANDED = 1

    /**
     * Text for the expanded row's noAnswerTextView; while it is null, the layout's own text is
     * kept.
     */
    private var buttonText: String? = null

    private var orders = ArrayList<OrdersModel.Content>()

    /**
     * Details of the order shown in the expanded row. Expanded binding skips the id, comment,
     * total and product list while this is null, and a compact-row tap clears it so the previous
     * order's details are not reused.
     */
    internal var orderIDModel: OrderIDModel? = null

    /**
     * Shared record of the single row that may be expanded: its position, order id and view type.
     * Each click handler and setOrder writes all three before notifying.
     */
    internal val expandedItemInfo = NewOrdersAdapter.ExpandedItem()

    /**
     * Read once when the adapter is created, in the language current at that moment; used as the
     * last fallback title in getPartnerNameFromItem.
     */
    private val partnerName = MPPreference.PartnerAppInfo.getAsObject()?.labels?.get(App.currentLanguage)

    /**
     * Receives the order id of a tapped compact row.
     */
    var clickItem: ((id: Int) -> Unit)? = null

    var doneClick: ((position: Int) -> Unit)? = null

    var readyClick: ((position: Int) -> Unit)? = null

    /**
     * Any view type other than the two constants falls back to a compact holder built from the
     * accepted-order layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_STANDART) {

            OrderViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.no_answer_order_recycler_view_item, parent, false))

        } else if (viewType == VIEW_TYPE_EXPANDED) {

            ExpandedViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.no_answer_recycler_view_item_expanded, parent, false))

        } else {

            OrderViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.accepted_order_recycler_view_item, parent, false))
        }
    }

    /**
     * Appends to the current orders instead of replacing them, then drops items that compare equal
     * through a set. toSet keeps first-occurrence order, so existing rows keep their positions;
     * for example [A, B] plus [B, C] gives [A, B, C].
     */
    fun setData(orders: List<OrdersModel.Content>) {
        this.orders.addAll(orders)
        this.orders = ArrayList(this.orders.toSet())
        notifyDataSetChanged()
    }

    override fun getItemCount() = orders.size.orZero()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // holder.itemViewType comes from getItemViewType, so each bind method gets the holder type
        // that onCreateViewHolder made for that type.
        if (holder.itemViewType == VIEW_TYPE_EXPANDED) {

            onBindeExpandedItem(holder, position)

        } else {

            onBindStandartItem(holder, position)
        }
    }

    fun setButtonText(string: String) {
        buttonText = string
    }

    /**
     * Removes only the first order with this id. Removal shifts later positions, so the expanded
     * state is reset to compact to stop a different row from inheriting it, and the full refresh
     * rebinds every position.
     */
    fun removeOrderById(orderId: Int) {
        orders?.iterator()?.let { iterator ->
            while (iterator.hasNext()) {
                if (iterator.next().id == orderId) {
                    iterator.remove()
                    expandedItemInfo.viewType = VIEW_TYPE_STANDART
                    notifyDataSetChanged()
                    break
                }
            }
        }
    }

    private fun onBindeExpandedItem(holder: RecyclerView.ViewHolder, position: Int) {

        val orderModel = orders[position]
        val expandedViewHolder = holder as ExpandedViewHolder

        orderIDModel?.let {
            with(expandedViewHolder) {

                idTextViewExpanded.text = "#${it.id}"

                // The comment row is hidden when the text is null or empty, otherwise shown
                // wrapped in quotes.
                if (TextUtils.isEmpty(it.customerComment)) {
                    customerCommentExpanded.visibility = View.GONE
                } else {
                    customerCommentExpanded.visibility = View.VISIBLE
                    customerCommentExpanded.text = "\"${it.customerComment}\""
                }

                buttonText?.let { text ->
                    noAnswerTextView.text = text
                }

                // Label followed by the amount and currency in bold; for a total of 1500 the bold
                // part is "1500" plus the stored currency string.
                val total = "${holder.itemView.context.getString(R.string.total_price)} <b>${it.total} ${MPPreference.Currency.get()}</b>"

                totalPriceExpanded.text = Html.fromHtml(total)

                with(optionsListRecycler) {

                    // A new layout manager and product adapter are created on every bind of the
                    // expanded row.
                    layoutManager = LinearLayoutManager(holder.itemView.context)

                    // Tapping inside the product list collapses the row just as a tap on the row
                    // itself does.
                    adapter = NewOrderProductsAdapter(it.products) {
                        expandedItemInfo.orderId = orderModel.id
                        expandedItemInfo.position = position
                        expandedItemInfo.viewType = VIEW_TYPE_STANDART
                        notifyItemChanged(position)
                    }
                }

                // Marks this row compact; notifyItemChanged then makes getItemViewType return the
                // compact type, so the row is rebound with a compact holder.
                holder.itemView.onClick {
                    expandedItemInfo.orderId = orderModel.id
                    expandedItemInfo.position = position
                    expandedItemInfo.viewType = VIEW_TYPE_STANDART
                    notifyItemChanged(position)
                }
            }
        }

        orderModel?.let {

            expandedViewHolder.titleTextViewExpanded.text = getPartnerNameFromItem(orderModel)

            // With no placement time, the title is set but the time rows are left as they are.
            if (it.orderPlaceTime == null) return

            Utils.getMinutesBetweenTwoDates(
                Utils.getDate(it.orderPlaceTime),
                Utils.getDate(it.pickUpTimeBasic),
                true
            )

            setTimeValues(expandedViewHolder, it)

            Utils.getMinutesBetweenTwoDates(
                Utils.getDate(it.orderPlaceTime),
                Utils.getDate(it.pickUpTimeBasic),
                true
            )
        }
    }

    private fun setTimeValues(holder: ExpandedViewHolder, content: OrdersModel.Content) {

        with(holder) {

            // Each time row is hidden when its value is null or empty. The pattern gives day,
            // abbreviated month, year, a literal " | " separator, then 24-hour time.
            orderTimeContainer.showIf(!content.orderPlaceTime.isNullOrEmpty())

            orderTimeTextViewExpanded.text =
                content.orderPlaceTime?.let {
                    Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm")
                }

            pickUpTimeContainer.showIf(!content.pickUpTimeBasic.isNullOrEmpty())

            pickUpTimeTextViewExpanded.text =
                content.pickUpTimeBasic?.let {
                    Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm")
                }
        }
    }

    private fun onBindStandartItem(holder: RecyclerView.ViewHolder, position: Int) {

        val order = orders?.get(position)
        val orderViewHolder = holder as OrderViewHolder

        order?.let { orderModel ->
            with(orderViewHolder) {

                idTextView.text = "#${orderModel.id}"

                // The title is set only when the order has labels.
                orderModel.labels?.let {
                    titleTextView.text = it[App.currentLanguage]
                }

                priceTextView.text = "${orderModel.price} ${MPPreference.Currency.get()}"

                // Collapses any expanded row first, then records this row with the compact type so
                // it stays compact until setOrder expands it. The order id is reported last.
                holder.itemView.onClick {
                    checkIfListHasExpandedItem()
                    orderIDModel = null
                    expandedItemInfo.position = position
                    expandedItemInfo.orderId = orderModel.id
                    expandedItemInfo.viewType = VIEW_TYPE_STANDART
                    clickItem?.invoke(orderModel.id)
                }

                if (TextUtils.isEmpty(orderModel.pickUpTimeBasic)) return
                if (TextUtils.isEmpty(orderModel.orderPlaceTime)) return

                Utils.getMinutesBetweenTwoDates(
                    Utils.getDate(orderModel.orderPlaceTime),
                    Utils.getDate(orderModel.pickUpTimeBasic),
                    true
                )
            }
        }
    }

    /**
     * A row takes the stored view type only when both its position and its order id match, so a
     * stored position that now holds a different order stays compact.
     */
    override fun getItemViewType(position: Int): Int {
        val order = orders?.get(position)

        return expandedItemInfo?.let {
            return if (it.position == position && order?.id == it.orderId) it.viewType else VIEW_TYPE_STANDART

        } ?: VIEW_TYPE_STANDART
    }

    /**
     * Uses the stored position; does nothing when no row is expanded.
     */
    internal fun checkIfListHasExpandedItem() {

        if (expandedItemInfo.viewType == VIEW_TYPE_EXPANDED) {
            expandedItemInfo.viewType = VIEW_TYPE_STANDART
            notifyItemChanged(expandedItemInfo.position)
        }
    }

    /**
     * Expands the position already stored in expandedItemInfo, normally set by the last
     * compact-row tap, under the given id. The row turns expanded only if the order at that
     * position has this id.
     */
    fun setOrder(orderIDModel: OrderIDModel, orderId: Int) {
        this.orderIDModel = orderIDModel
        updateViewType(VIEW_TYPE_EXPANDED, expandedItemInfo.position, orderId)
    }

    private fun updateViewType(viewType: Int, position: Int, orderId: Int) {
        this.expandedItemInfo.viewType = viewType
        this.expandedItemInfo.position = position
        this.expandedItemInfo.orderId = orderId
        notifyItemChanged(this.expandedItemInfo.position)
    }

    // Current language label, then English, then the first available label, then the partner name
    private fun getPartnerNameFromItem(item: OrdersModel.Content?): String? {
        item?.labels?.get(App.currentLanguage)?.let { return it }
        item?.labels?.get(LocalizationEnum.EN)?.let { return it }
        val labels = item?.labels
        if (labels != null && labels.size > 0) {
            // "First" follows the map's iteration order; a null value there falls through to
            // partnerName.
            labels.entries.iterator().next().value?.let { return it }
        }
        return partnerName
    }


    /**
     * Holder for compact rows; its views are looked up once when the holder is created.
     */
    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idTextView: AppCompatTextView = itemView.findViewById(R.id.idTextView)
        val priceTextView: AppCompatTextView = itemView.findViewById(R.id.priceTextView)
        val titleTextView: AppCompatTextView = itemView.findViewById(R.id.titleTextView)
    }

    /**
     * Holder for the expanded layout, holding the views that onBindeExpandedItem and setTimeValues
     * fill.
     */
    inner class ExpandedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.idTextViewExpanded)
        val orderTimeTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.orderTimeTextViewExpanded)
        val pickUpTimeTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.pickUpTimeTextViewExpanded)
        val pickUpTimeContainer: LinearLayoutCompat = itemView.findViewById(R.id.pickUpTimeContainer)
        val orderTimeContainer: LinearLayoutCompat = itemView.findViewById(R.id.orderTimeContainer)
        val titleTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.titleTextViewExpanded)
        val customerCommentExpanded: AppCompatTextView = itemView.findViewById(R.id.customerCommentExpanded)
        val noAnswerTextView: AppCompatTextView = itemView.findViewById(R.id.noAnswerTextView)
        val totalPriceExpanded: AppCompatTextView = itemView.findViewById(R.id.totalPriceExpanded)
        val optionsListRecycler: RecyclerView = itemView.findViewById(R.id.options_list_recycler)
    }
}
