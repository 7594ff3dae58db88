/*
 * Drives a RecyclerView of accepted orders in which at most one row, tracked in expandedItemInfo,
 * is drawn with the expanded layout and the rest with the compact one. Tapping a compact row
 * records its position and order id and hands the id to clickItem; a later setOrder call with that
 * order's details copies its pick-up time and switches the recorded row to expanded.
 * getItemViewType switches a row only when both the stored position and the stored order id match.
 * Each holder keeps a one-second CountDownTimer that is cancelled on every rebind and recomputes
 * minutes left from the wall clock, so progress does not drift.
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

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import java.util.concurrent.TimeUnit

/**
 * Minutes per hour and per day, used by getTimeWithDate to split a minute count into days, hours
 * and minutes.
 */
const val MIN = 60
const val DAY_MIN = 1440

class AcceptedOrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * These are the values returned by getItemViewType and stored in expandedItemInfo.viewType.
     */
    protected val VIEW_TYPE_STANDART = 0
    protected val VIEW_TYPE_EXPANDED = 1

    /**
     * Read once when the adapter is built, in the language current at that moment; it is the last
     * fallback of getPartnerNameFromItem and is null when no partner info is stored.
     */
    private val partnerName =
        MPPreference.PartnerAppInfo.getAsObject()?.labels?.get(App.currentLanguage)

    /**
     * Receives the order id of a tapped compact row; the expanded row appears only after setOrder
     * is called with that order's details.
     */
    var clickItem : ((Int) -> Unit)? = null
    private var acceptedOrdersModel = arrayListOf<OrdersModel.Content>()
    /**
     * One shared record of position, order id and view type, so only one row can be expanded at a
     * time.
     */
    private val expandedItemInfo = NewOrdersAdapter.ExpandedItem()

    /**
     * Details of the expanded order; set by setOrder and cleared on each compact-row tap, and
     * while null the expanded binding leaves the detail views untouched.
     */
    private var orderIDModel: OrderIDModel? = null
    var readyClick : ((Int)->Unit)? = null
    var doneClick : ((Int)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VIEW_TYPE_STANDART->{
                AcceptedOrdersViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.accepted_order_recycler_view_item, parent, false)
                )
            }
            VIEW_TYPE_EXPANDED->{
                ExpandedViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.accepted_order_recycler_view_item_expanded, parent, false)
                )
            }
            else->{
                AcceptedOrdersViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.accepted_order_recycler_view_item, parent, false)
                )
            }
        }
    }

    /**
     * New items are appended, then duplicates are dropped by the element type's equals through a
     * set, then the list is re-sorted, so repeated pages can be passed in safely; items are never
     * removed here.
     */
    fun setData(acceptedOrdersModel : List<OrdersModel.Content>){
        this.acceptedOrdersModel.addAll(acceptedOrdersModel)
        this.acceptedOrdersModel = ArrayList(this.acceptedOrdersModel.toSet())
        sortOrdersByDate()
        notifyDataSetChanged()
    }

    private fun sortOrdersByDate(){
        // Ascending by elapsed percentage: orders with the most of their window still ahead come
        // first, overdue ones last.
        acceptedOrdersModel.sortBy { item->getProgress(item) }
    }

    // Percentage of the pick-up window that has already passed
    private fun getProgress(order: OrdersModel.Content): Double {
        val pickUp = order.pickUpTime
        val orderPlaceTime = order.orderPlaceTime
        // Example: placed 10:00, pick-up 10:30, now 10:20 gives a window of 30 and 10 left, so 100
        // - 10 / 30 * 100 ≈ 66.7.
        val minutesBetweenTwoDates = getMinutesBetweenTwoDates(pickUp, Utils.getDate(orderPlaceTime).time)
        val minutesLeft = getMinutesBetweenTwoDates(pickUp, System.currentTimeMillis())
        return 100 - minutesLeft / minutesBetweenTwoDates.toDouble() * 100
    }

    override fun getItemCount(): Int {
        return acceptedOrdersModel.size.orZero()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            VIEW_TYPE_EXPANDED->{
                onBindeExpandedItem(holder, position)
            }
            else->{
                onBindStandartItem(holder, position)
            }
        }
    }

    /**
     * Removes only the first entry with this id and does nothing if none matches; any expanded row
     * is collapsed as well, since positions may shift after the removal.
     */
    fun removeOrderById(orderId : Int){
        val iterator = acceptedOrdersModel.iterator()
        while (iterator.hasNext()){
            if (iterator.next().id == orderId){
                iterator.remove()
                expandedItemInfo.viewType = VIEW_TYPE_STANDART
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Detail views come from orderIDModel, while the title and timing come from the list entry at
     * this position.
     */
    private fun onBindeExpandedItem(holder: RecyclerView.ViewHolder, position: Int) {
        val acceptedOrder = acceptedOrdersModel[position]
        (holder as ExpandedViewHolder).apply {
            orderIDModel?.let {item->
                idTextViewExpanded.text = "#${item.id}"
                if (item.customerComment.isNullOrEmpty()) {
                    customerCommentExpanded.visibility = View.GONE
                } else {
                    customerCommentExpanded.visibility = View.VISIBLE
                    customerCommentExpanded.text = "\"${item.customerComment}\""
                }
                val total = "${holder.itemView.context.getString(R.string.total_price)} <b>${item.total} ${MPPreference.Currency.get()}</b>"
                totalPriceExpanded.text = Html.fromHtml(total)
                // Holders are reused, so the bar, drawable and text colour are reset from a
                // possible red expired state before the timer repaints them.
                progressBar.progress = 0
                progressBar.progressDrawable = progressBar.context.getDrawable(R.drawable.prog_bg)
                progressBarTimerTextViewExpanded.text = "0 ${holder.itemView.context.getString(R.string.min)}"
                progressBarTimerTextViewExpanded.setTextColor(Color.GREEN)

                optionsListRecycler.layoutManager = LinearLayoutManager(holder.itemView.context)
                // Tapping the product list or the row collapses this row: the view type is set
                // back to standard, the timer is stopped and only this position is rebound.
                optionsListRecycler.adapter = NewOrderProductsAdapter(item.products){
                    this@AcceptedOrdersAdapter.expandedItemInfo.apply {
                        orderId = acceptedOrder.id
                        this.position = position
                        viewType = VIEW_TYPE_STANDART
                    }
                    holder.expandedItemTimer?.cancel()
                    notifyItemChanged(position)
                }
                holder.itemView.onClick {
                    this@AcceptedOrdersAdapter.expandedItemInfo.apply {
                        orderId = acceptedOrder.id
                        this.position = position
                        viewType = VIEW_TYPE_STANDART
                    }
                    holder.expandedItemTimer?.cancel()
                    notifyItemChanged(position)
                }
                // Both buttons pass the id from orderIDModel, not from the list entry.
                readyTextView.onClick {
                    readyClick?.invoke(item.id)
                }
                doneTextView.onClick {
                    doneClick?.invoke(item.id)
                }
            }

            acceptedOrdersModel[position].apply {
                titleTextViewExpanded.text = getPartnerNameFromItem(this)
                // Cancelled before the early returns below, so a reused holder never keeps ticking
                // for an order it no longer shows.
                holder.expandedItemTimer?.cancel()
                // These returns leave onBindeExpandedItem entirely, so no timer is started and
                // setTimeValues is skipped.
                if (pickUpTimeBasic == null) return
                if (orderPlaceTime == null) return
                val orderPlaceDate = Utils.getDate(orderPlaceTime).time

                val minutesBetweenTwoDates = getMinutesBetweenTwoDates(pickUpTime, orderPlaceDate)
                setTimeValues(holder, this)
                // The timer runs for the whole window length, not the time remaining; ticks read
                // the real clock and switch to the expired state as soon as pick-up has passed.
                holder.expandedItemTimer =
                    object : CountDownTimer(TimeUnit.MINUTES.toMillis(minutesBetweenTwoDates), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val minutesBetweenTwoDates = getMinutesBetweenTwoDates(pickUpTime, Utils.getDate(orderPlaceTime).time)
                            val minutesLeft = getMinutesBetweenTwoDates(pickUpTime, System.currentTimeMillis())
                            val progress = 100 - minutesLeft / minutesBetweenTwoDates.toDouble() * 100
                            // The animated setProgress overload exists only from API 24; older
                            // devices set the value directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                holder.progressBar.setProgress(progress.toInt(),
                                    true
                                )
                            } else {
                                holder.progressBar.progress = progress.toInt()
                            }
                            // The text shows the minutes left until pick-up.
                            if (minutesLeft > 0 && minutesBetweenTwoDates > minutesLeft) {
                                // Minutes left must be positive and below the window; zero,
                                // negative or a value at or above the window (for example a clock
                                // earlier than the placement time) all show the expired state.
                                holder.progressBarTimerTextViewExpanded.text =
                                    getTimeWithDate(holder.itemView.context, minutesLeft)
                            } else {
                                onExpandedItemTimeExpired(holder)
                            }
                        }

                        override fun onFinish() {
                            onExpandedItemTimeExpired(holder)
                            cancel()
                        }
                    }
                holder.expandedItemTimer?.start()
            }
        }
    }

    /**
     * Parses first, subtracts second in milliseconds and truncates to whole minutes toward zero,
     * so 90 seconds gives 1 and a pick-up already past gives a negative number.
     */
    private fun getMinutesBetweenTwoDates(first: String?, second: Long): Long {
        val diff: Long = Utils.getDate(first).time - second
        return TimeUnit.MILLISECONDS.toMinutes(diff)
    }

    /**
     * Example: 1500 minutes gives 1500 / 1440 = 1 day, remainder 60, so 1 hour and 0 minutes;
     * empty day or hour parts leave extra spaces in the text.
     */
    private fun getTimeWithDate(context: Context, time: Long): String {
        val days = time / DAY_MIN
        val daysString = if(days > 0) "$days d" else ""
        val hour = (time % DAY_MIN) / MIN
        val hourString = if(hour > 0) "$hour h" else ""
        val minutes = (time % DAY_MIN) % MIN
        return "$daysString $hourString $minutes ${context.getString(R.string.min)}"
    }

    /**
     * Expired look: full bar, red drawable and a red zero-minute label.
     */
    internal fun onExpandedItemTimeExpired(holder: ExpandedViewHolder) {
        holder.progressBar.progress = 100
        holder.progressBarTimerTextViewExpanded.text = "0 ${holder.itemView.context.getString(R.string.min)}"
        holder.progressBarTimerTextViewExpanded.setTextColor(Color.RED)
        holder.progressBar.progressDrawable = holder.progressBar.context.getDrawable(R.drawable.red_prog_bg)

    }

    /**
     * Each container is hidden when its time string is null or empty; the pattern prints date and
     * time separated by a literal " | ".
     */
    private fun setTimeValues(holder: ExpandedViewHolder, orderModel : OrdersModel.Content) {
        orderModel.apply {
            holder.orderTimeContainer.showIf(!orderPlaceTime.isNullOrEmpty())
            holder.pickUpTimeContainer.showIf(!pickUpTime.isNullOrEmpty())
            holder.orderTimeTextViewExpanded.text = orderPlaceTime?.let {
                Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm") }
            holder.pickUpTimeTextViewExpanded.text = pickUpTime?.let {
                Utils.formatDates(it, formatPattern = "dd MMM yyyy' | 'HH:mm") }
        }
    }

    /**
     * Compact rows show id, localized label and price, plus a ring counting down to pick-up.
     */
    private fun onBindStandartItem(holder: RecyclerView.ViewHolder, position: Int){
        val acceptedOrder = acceptedOrdersModel[position]
        (holder as AcceptedOrdersViewHolder).apply {
            idTextView.text = "#${acceptedOrder.id}"
            acceptedOrder.labels?.let {item->
                titleTextView.text = item[App.currentLanguage]
            }
            priceTextView.text = "${acceptedOrder.price} ${MPPreference.Currency.get()}"
            
            // Reset to green because a reused holder may still carry the red expired colours.
            circularProgress.setTextColor(Color.GREEN)
            circularProgress.setProgressColor(Color.GREEN)
            circularProgress.progressBackgroundColor = Color.LTGRAY

            // A tap collapses any expanded row, drops stale details and records this row while
            // keeping it standard until setOrder arrives.
            holder.itemView.onClick {
                this@AcceptedOrdersAdapter.checkIfListHasExpandedItem()
                this@AcceptedOrdersAdapter.orderIDModel = null
                this@AcceptedOrdersAdapter.expandedItemInfo.apply {
                    this.position = position
                    orderId = acceptedOrder.id
                    viewType = VIEW_TYPE_STANDART
                }
                this@AcceptedOrdersAdapter.clickItem?.invoke(acceptedOrder.id)
                timer?.cancel()
            }

            // Stopped before the early returns so a reused holder does not keep updating another
            // order's ring.
            this.timer?.cancel()
            // Unlike the expanded binding, empty strings also skip the timer here.
            if (acceptedOrder.pickUpTimeBasic.isNullOrEmpty()) return

            if (acceptedOrder.orderPlaceTime.isNullOrEmpty()) return

            val orderPlaceDate = Utils.getDate(acceptedOrder.orderPlaceTime).time

            val minutesBetweenTwoDates = getMinutesBetweenTwoDates(acceptedOrder.pickUpTime, orderPlaceDate)

            this.timer = object : CountDownTimer(TimeUnit.MINUTES.toMillis(minutesBetweenTwoDates), 1000){
                override fun onTick(millisUntilFinished: Long) {
                    val minutesLeft = getMinutesBetweenTwoDates(acceptedOrder.pickUpTime, System.currentTimeMillis())
                    if(minutesLeft > 0 && minutesBetweenTwoDates > minutesLeft) {
                        // Current is minutes left and max is the window, so the ring shrinks as
                        // pick-up nears, while the expanded bar fills with elapsed percentage.
                        circularProgress.setProgress(minutesLeft.toDouble(), minutesBetweenTwoDates.toDouble())
                    } else {
                        endPickUpTimeForStandartItem(this@apply)
                    }
                }

                override fun onFinish() {
                    endPickUpTimeForStandartItem(this@apply)
                    cancel()
                }
            }
            this.timer?.start()
        }
    }

    internal fun endPickUpTimeForStandartItem(holder: AcceptedOrdersViewHolder){
        holder.circularProgress.setProgress(0.0, 0.0)
        holder.circularProgress.setTextColor(Color.RED)
        holder.circularProgress.progressBackgroundColor = Color.RED
    }

    /**
     * The id check keeps a row standard when the list has shifted and the stored position now
     * holds a different order.
     */
    override fun getItemViewType(position: Int): Int {
        val item = acceptedOrdersModel[position]
        return if(expandedItemInfo.position == position){
            if(expandedItemInfo.orderId == item.id) {
                expandedItemInfo.viewType
            } else VIEW_TYPE_STANDART
        } else VIEW_TYPE_STANDART
    }

    /**
     * Only the previously expanded position is rebound, now as standard.
     */
    internal fun checkIfListHasExpandedItem(){
        if(expandedItemInfo.viewType == VIEW_TYPE_EXPANDED){
            expandedItemInfo.viewType = VIEW_TYPE_STANDART
            notifyItemChanged(expandedItemInfo.position)
        }
    }

    /**
     * The position recorded at click time is reused with the given id; if a different order now
     * sits there, getItemViewType keeps it standard.
     */
    fun setOrder(orderIDModel: OrderIDModel, orderId : Int){
        this.orderIDModel = orderIDModel
        updateItem(orderIDModel)
        updateViewType(VIEW_TYPE_EXPANDED, expandedItemInfo.position, orderId)
    }

    /**
     * Only the first matching entry gets the new pick-up time and the return leaves updateItem at
     * once; the list is not re-sorted afterwards.
     */
    private fun updateItem(orderIDModel: OrderIDModel){
        acceptedOrdersModel.forEach { order->
            if(orderIDModel.id == order.id){
                order.pickUpTime = orderIDModel.pickUpTime
                return
            }
        }
    }

    private fun updateViewType(viewType : Int, position: Int, orderId: Int){
        expandedItemInfo.apply {
            this.viewType = viewType
            this.position = position
            this.orderId = orderId
        }
        notifyItemChanged(expandedItemInfo.position)
    }


    // Current language first, then English, then any label, then the partner's own name
    private fun getPartnerNameFromItem(item : OrdersModel.Content?) : String? {
        if (item?.labels?.get(App.currentLanguage) != null)
            return item?.labels?.get(App.currentLanguage).toString()
        if (item?.labels?.get(LocalizationEnum.EN) != null)
            return item?.labels?.get(LocalizationEnum.EN).toString()
        item?.labels?.let {
            if (it.isNotEmpty()) {
                // Takes the first value in the map's iteration order and falls through to
                // partnerName when that value is null.
                val itemFirstItem = it.entries.iterator().next().value
                if (itemFirstItem != null)
                    return itemFirstItem
            }
        }

        return partnerName
    }


    /**
     * Holder for compact rows; timer belongs to the holder, not the order, so every rebind must
     * cancel it.
     */
    inner class AcceptedOrdersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var timer : CountDownTimer? = null
        val idTextView: AppCompatTextView = itemView.findViewById(R.id.idTextView)
        val priceTextView: AppCompatTextView = itemView.findViewById(R.id.priceTextView)
        val titleTextView: AppCompatTextView = itemView.findViewById(R.id.titleTextView)
        val circularProgress: CircularProgressIndicator = itemView.findViewById(R.id.circularProgress)
    }

    /**
     * Holder for the single expanded row, with its own timer driving the linear bar and the
     * minutes-left text.
     */
    inner class ExpandedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var expandedItemTimer : CountDownTimer? = null
        val idTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.idTextViewExpanded)
        val orderTimeTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.orderTimeTextViewExpanded)
        val orderTimeContainer: LinearLayoutCompat = itemView.findViewById(R.id.orderTimeContainer)
        val pickUpTimeContainer: LinearLayoutCompat = itemView.findViewById(R.id.pickUpTimeContainer)
        val pickUpTimeTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.pickUpTimeTextViewExpanded)
        val progressBarTimerTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.progressBarTimerTextViewExpanded)
        val titleTextViewExpanded: AppCompatTextView = itemView.findViewById(R.id.titleTextViewExpanded)
        val customerCommentExpanded: AppCompatTextView = itemView.findViewById(R.id.customerCommentExpanded)
        val doneTextView : AppCompatTextView = itemView.findViewById(R.id.doneTextView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val totalPriceExpanded: AppCompatTextView = itemView.findViewById(R.id.totalPriceExpanded)
        val readyTextView : AppCompatTextView = itemView.findViewById(R.id.readyTextView)
        val optionsListRecycler: RecyclerView = itemView.findViewById(R.id.optionsListRecycler)
    }
}
