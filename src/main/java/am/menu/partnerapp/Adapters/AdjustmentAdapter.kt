/*
 * Shows a list of adjustment entries in a RecyclerView, where at most one row at a time is drawn
 * in a detailed expanded layout. Tapping a standard row collapses any row already expanded and
 * records the tapped row's position and id in the shared ExpandedItem state. It then reports the
 * adjustment id through clickItem. A later setOrder call stores the order and switches that
 * recorded row to the expanded view type. The expanded row is filled from the stored OrderIDModel,
 * with one inflated row per product, and tapping it returns it to the standard layout.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.NetworkModels.AdjustmentModel
import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.Services.MPPreference
import am.menu.data.Utils.Utils
import am.menu.partnerapp.App
import am.menu.partnerapp.Extensions.hide
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.show
import am.menu.partnerapp.R

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

private const val VIEW_TYPE_STANDART: Int = 0

private const val VIEW_TYPE_EXPANDED: Int = 1

class AdjustmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adjustmentList: MutableList<AdjustmentModel.Content> = ArrayList()
    /**
     * Single record of which row may be expanded; getItemViewType reads it for every row, so only
     * one row can ever be expanded.
     */
    private val expandedItemInfo = ExpandedItem()
    /**
     * Receives the adjustment id of a tapped standard row.
     */
    var clickItem: ((Int) -> Unit)? = null
    /**
     * Order details for the expanded row; while null, an expanded holder is left unbound.
     */
    private var orderIDModel: OrderIDModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EXPANDED -> {
                ExpandedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adjustment_recycler_view_item_expanded, parent, false))
            }

            else -> {
                AdjustmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adjustment_recycler_view_item, parent, false))
            }
        }
    }

    /**
     * A row is expanded only when both its position and its adjustment id match the record. For
     * example, after clearData and addData a new item at the old position has a different id and
     * stays standard.
     */
    override fun getItemViewType(position: Int): Int {
        val item = adjustmentList[position]

        if (expandedItemInfo.position == position && expandedItemInfo.adjustmentId == item.id) {
            return expandedItemInfo.viewType
        } else {
            return VIEW_TYPE_STANDART
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any type other than expanded, including the default 0, is bound as a standard row.
        if (holder.itemViewType != VIEW_TYPE_EXPANDED) {
            onBindStandartItem(holder, position)
        } else {
            onBindeExpandedItem(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return adjustmentList.size
    }

    /**
     * Appends to the current items rather than replacing them.
     */
    fun addData(list: List<AdjustmentModel.Content>) {
        adjustmentList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        adjustmentList.clear()
        notifyDataSetChanged()
    }

    private fun onBindStandartItem(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AdjustmentViewHolder
        val item = adjustmentList[position]
        holder.dateTextView.text = Utils.formatDates(item.transactionDate, formatPattern = "dd MMM HH:mm")
        holder.idTextView.text = "#" + item.orderId.toString()
        holder.moneyTextView.text = item.amount.toString() + " " + MPPreference.Currency.get()
        // The listener captures the position from bind time.
        holder.itemView.onClick {
            // Redraws a previously expanded row as standard before the record is overwritten with
            // this row.
            checkIfListHasExpandedItem()
            // Drops the previous row's order so it cannot be shown under this row before setOrder
            // supplies a new one.
            orderIDModel = null
            expandedItemInfo.apply {
                this.position = position
                this.adjustmentId = item.id
                // Kept standard until setOrder switches it, so the row does not expand before its
                // order is loaded.
                viewType = VIEW_TYPE_STANDART
            }
            clickItem?.invoke(item.id)
        }
    }

    /**
     * Sets the type back and notifies the old position, so RecyclerView rebinds it through
     * getItemViewType as a standard row.
     */
    private fun checkIfListHasExpandedItem() {
        if (expandedItemInfo.viewType == VIEW_TYPE_EXPANDED) {
            expandedItemInfo.viewType = VIEW_TYPE_STANDART
            notifyItemChanged(expandedItemInfo.position)
        }
    }


    /**
     * Defaults of position 0, id 0 and standard type make no row expanded at start.
     */
    class ExpandedItem {
        var position: Int = 0
        var adjustmentId: Int = 0
        var viewType: Int = 0
    }

    private fun onBindeExpandedItem(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ExpandedViewHolder
        val item = adjustmentList[position]
        // Nothing below runs when orderIDModel is null, so the holder keeps its inflated or
        // recycled content.
        orderIDModel?.apply {

            holder.idTextViewExpanded.text = "#" + item.orderId
            if (TextUtils.isEmpty(this.customerComment)) {
                holder.customerCommentExpanded.visibility = View.GONE
            } else {
                holder.customerCommentExpanded.visibility = View.VISIBLE
                holder.customerCommentExpanded.text = "\"" + this.customerComment + "\""
            }
            this@AdjustmentAdapter.setTimeValues(holder, item)

            // Label text is followed by bold HTML, such as the total, two spaces and the currency,
            // rendered through Html.fromHtml.
            val total = holder.itemView.context.getString(R.string.total) + "  <b>${this.total} ${MPPreference.Currency.get()}</b>"
            val adjustment = holder.itemView.context.getString(R.string.adjusted) + "<b> ${item.amount}  ${MPPreference.Currency.get()}</b>"
            holder.totalPriceExpanded.text = Html.fromHtml(total)
            holder.adjustmentExpanded.text = Html.fromHtml(adjustment)

            // Holders are recycled, so product rows from an earlier bind are removed before new
            // ones are added.
            holder.optionsListContainer.removeAllViews()
            this.products?.forEach { product -> addOrderDescriptions(holder, product) }
            // Tapping the expanded row marks it standard and rebinds it, collapsing it;
            // orderIDModel is kept.
            holder.itemView.onClick {
                expandedItemInfo.adjustmentId = item.id
                expandedItemInfo.position = position
                expandedItemInfo.viewType = VIEW_TYPE_STANDART
                notifyItemChanged(position)
            }
        }
    }
    /**
     * Builds one product row from order_option_item and appends it to the expanded holder's
     * container.
     */
    private fun addOrderDescriptions(holder: ExpandedViewHolder, product: OrderIDModel.Product) {
        var optionsText = ""
        val inflater = holder.itemView.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val productLayout = inflater.inflate(R.layout.order_option_item, null)
        val priceTextView = productLayout.findViewById(R.id.priceTextViewExpanded) as AppCompatTextView
        priceTextView.text = product.price.toString() + "  " + MPPreference.Currency.get()
        // Quantity in italics followed by the bold label for the current language, for example 2
        // and Pizza give "2x" in italics and "Pizza" in bold.
        val productName = "<i>" + product.quantity + "x" + " </i> " + "<b>" + product.labels[App.currentLanguage] + "</b>"
        (productLayout.findViewById(R.id.optionNameExpanded) as TextView).text = Html.fromHtml(productName)
        // Each choice label of every option goes on its own line; choices Cheese and Bacon give
        // "Cheese\nBacon\n".
        for (option in product.options) {
            for (choice in option.choices) {
                optionsText += choice.labels[App.currentLanguage] + "\n"
            }
        }
        // The product comment is shown in quotes, or hidden when empty.
        if (!TextUtils.isEmpty(product.comment)) {
            productLayout.findViewById<AppCompatTextView>(R.id.productCommentTextViewExpanded).text = "\"" + product.comment + "\""
            productLayout.findViewById<AppCompatTextView>(R.id.productCommentTextViewExpanded).visibility = View.VISIBLE
        } else productLayout.findViewById<AppCompatTextView>(R.id.productCommentTextViewExpanded).visibility = View.GONE
        // The options line is hidden when no choices were collected.
        if (TextUtils.isEmpty(optionsText)) {
            productLayout.findViewById<AppCompatTextView>(R.id.optionsTextViewExpanded).hide()
        } else {
            productLayout.findViewById<AppCompatTextView>(R.id.optionsTextViewExpanded).show()
            productLayout.findViewById<AppCompatTextView>(R.id.optionsTextViewExpanded).text = optionsText
        }
        holder.optionsListContainer.addView(productLayout)
    }

    inner class AdjustmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTextView: AppCompatTextView = itemView.findViewById(R.id.dateTextView)
        val idTextView: AppCompatTextView = itemView.findViewById(R.id.idTextView)
        val moneyTextView: AppCompatTextView = itemView.findViewById(R.id.moneyTextView)
    }

    inner class ExpandedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.idTextViewExpanded)
        val orderTimeTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.orderTimeTextViewExpanded)
        val pickUpTimeTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.pickUpTimeTextViewExpanded)
        val customerCommentExpanded: AppCompatTextView = itemView.findViewById(R.id.customerCommentExpanded)
        val optionsListContainer: LinearLayoutCompat = itemView.findViewById(R.id.optionsListContainer)
        val totalPriceExpanded: AppCompatTextView = itemView.findViewById(R.id.totalPriceExpanded)
        val adjustmentExpanded: AppCompatTextView = itemView.findViewById(R.id.adjustmentExpanded)
    }

    /**
     * Expands the row last recorded by a tap, using the given adjustment id. If that id differs
     * from the item at the recorded position, getItemViewType does not match and the row stays
     * standard.
     */
    fun setOrder(orderIDModel: OrderIDModel, adjustmentId: Int) {
        this.orderIDModel = orderIDModel
        updateViewType(VIEW_TYPE_EXPANDED, expandedItemInfo.position, adjustmentId)
    }

    /**
     * Overwrites the whole record and rebinds the given position so getItemViewType picks up the
     * new type.
     */
    private fun updateViewType(viewType: Int, position: Int, adjustmentId: Int) {
        expandedItemInfo.viewType = viewType
        expandedItemInfo.position = position
        expandedItemInfo.adjustmentId = adjustmentId
        notifyItemChanged(expandedItemInfo.position) // expanded view
    }

    /**
     * Order time shows the transaction date in the same "dd MMM HH:mm" pattern as the standard
     * row, or is hidden when the date is empty.
     */
    private fun setTimeValues(holder: ExpandedViewHolder, item: AdjustmentModel.Content) {
        if (TextUtils.isEmpty(item.transactionDate)) {
            holder.orderTimeTextViewExpanded.visibility = View.GONE
        } else {
            holder.orderTimeTextViewExpanded.visibility = View.VISIBLE
            holder.orderTimeTextViewExpanded.text = Utils.formatDates(item.transactionDate, formatPattern = "dd MMM HH:mm")
        }
        // The pick-up time view is hidden on every bind.
        holder.pickUpTimeTextViewExpanded.visibility = View.GONE
    }

}
