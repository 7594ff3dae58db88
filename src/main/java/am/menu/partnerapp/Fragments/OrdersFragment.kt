/*
 * Shows the partner's orders in four lists, new, accepted, no answer and rejected, each filled by
 * paging through the orders request 20 at a time until the last page. Adapter callbacks fetch one
 * order for expansion or change an order's state, then refresh the affected lists and the order
 * count shown by the main activity. A local "update_data" broadcast, registered in onViewCreated
 * and unregistered in onDestroyView, reloads every list as if triggered by a push. Each action
 * shows the loading spinner and its LiveData observer hides it.
 */
package am.menu.partnerapp.Fragments

import am.menu.data.Enums.OrderStateEnum
import am.menu.data.Enums.OrdersEnum
import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.Services.MPPreference
import am.menu.partnerapp.Adapters.AcceptedOrdersAdapter
import am.menu.partnerapp.Adapters.NewOrdersAdapter
import am.menu.partnerapp.Adapters.NoAnswerOrdersAdapter
import am.menu.partnerapp.Extensions.checkObject
import am.menu.partnerapp.Extensions.onPageEnd
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.InfoDataViewModel
import am.menu.partnerapp.ViewModel.OrdersViewModel
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pattern for formatted order times; the quoted ' | ' is literal text placed between the date and
 * the time.
 */
const val DATE_FORMAT = "dd MMM yyyy' | 'HH:mm"

class OrdersFragment : BaseFragment() {

    /**
     * Kept so closeNotification sends through the same manager the receiver was registered with.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var broadcastReceiver: BroadcastReceiver? = null
    private val orderViewModel: OrdersViewModel by viewModel()
    private val infoDataViewModel: InfoDataViewModel by viewModel()


    private val newOrderAdapter: NewOrdersAdapter = NewOrdersAdapter()
    private val acceptedOrderAdapter: AcceptedOrdersAdapter = AcceptedOrdersAdapter()
    private val noAnswerOrdersAdapter: NoAnswerOrdersAdapter = NoAnswerOrdersAdapter()
    /**
     * The rejected list reuses the no-answer adapter type; only the button text set in
     * initRecyclerViews tells the two apart.
     */
    private val rejectedOrdersAdapter: NoAnswerOrdersAdapter = NoAnswerOrdersAdapter()

    override fun getLayoutId(): Int = R.layout.content_order

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerViews()
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text =
            getString(R.string.order)

        infoDataViewModel.checkIfFbEnabled()

        mainActivity?.findViewById<AHBottomNavigation>(R.id.bottomNavigation)?.setCurrentItem(1, false)

        requireView().findViewById<AppCompatImageView>(R.id.burgerImageView)?.setOnClickListener {
            mainActivity?.expandLeftNavBar()
        }

        // Fetches the full order on tap. If the server already reports it as complete, it leaves
        // the new list and the count is refreshed; otherwise the fetched details are shown
        // expanded in place.
        newOrderAdapter.clickItem = { orderId ->
            closeNotification()
            showLoading()
            orderViewModel.getOrderById(orderId.toString()).observe(viewLifecycleOwner, Observer {
                hideLoading()
                // The status string is compared with the enum constant's name; a null result makes
                // the comparison false, and the null check below then skips the expansion.
                if (it?.status.equals(OrdersEnum.COMPLETE.name)) {
                    it?.let { it1 -> newOrderAdapter.removeOrderById(it1.id) }
                    mainActivity?.updateOrdersCount(newOrderAdapter.itemCount)
                } else {
                    if (it != null) {
                        newOrderAdapter.setExpandedItemData(it, orderId)
                    }
                }
            })
        }

        // Accepting removes the order from the new list locally and reloads the accepted list from
        // page 0, so the server's copy appears there.
        newOrderAdapter.clickAccept = { orderId ->
            showLoading()
            orderViewModel.changeOrderState(
                orderId.toString(),
                OrderStateEnum.ACCEPT
            )
                .observe(viewLifecycleOwner, Observer {
                    // The observer does not inspect the response; the removal and reload follow
                    // any emitted value.
                    newOrderAdapter.removeOrderById(orderId)
                    mainActivity?.updateOrdersCount(newOrderAdapter.itemCount)
                    getOrdersByType(OrdersEnum.ACCEPTED, 0)
                    hideLoading()
                })
        }

        // Rejecting reloads both the accepted and the rejected lists from page 0.
        newOrderAdapter.clickReject = { orderId ->
            showLoading()
            orderViewModel.changeOrderState(
                orderId.toString(),
                OrderStateEnum.REJECT
            )
                .observe(viewLifecycleOwner, Observer {
                    newOrderAdapter.removeOrderById(orderId)
                    mainActivity?.updateOrdersCount(newOrderAdapter.itemCount)
                    hideLoading()
                    getOrdersByType(OrdersEnum.ACCEPTED, 0)
                    getOrdersByType(OrdersEnum.REJECTED, 0)
                })
        }

        // Accepted, no-answer and rejected taps follow one pattern: dismiss notifications, fetch
        // the order and pass it to the adapter's setOrder with the tapped id. A null result only
        // hides the spinner.
        acceptedOrderAdapter.clickItem = { orderId ->
            closeNotification()
            showLoading()
            orderViewModel.getOrderById(orderId.toString()).observe(viewLifecycleOwner, Observer {
                hideLoading()
                if (it != null) {
                    acceptedOrderAdapter.setOrder(it, orderId)
                }
            })
        }

        noAnswerOrdersAdapter.clickItem = { orderId ->
            closeNotification()
            showLoading()
            orderViewModel.getOrderById(orderId.toString()).observe(viewLifecycleOwner, Observer {
                hideLoading()
                it?.let { it1 -> noAnswerOrdersAdapter.setOrder(it1, orderId) }
            })
        }

        rejectedOrdersAdapter.clickItem = { orderId ->
            closeNotification()
            showLoading()
            orderViewModel.getOrderById(orderId.toString()).observe(viewLifecycleOwner, Observer {
                hideLoading()
                if (it != null) {
                    rejectedOrdersAdapter.setOrder(it, orderId)
                }
            })
        }

        // Done removes the order from the accepted list without reloading anything.
        acceptedOrderAdapter.doneClick = { orderId ->
            showLoading()
            orderViewModel.changeOrderState(
                orderId.toString(),
                OrderStateEnum.DONE
            )
                .observe(viewLifecycleOwner, Observer {
                    hideLoading()
                    Log.e("changeOrderState", OrderStateEnum.DONE.name + orderId)
                    acceptedOrderAdapter.removeOrderById(orderId)
                })
        }

        // Ready only hides the spinner and leaves the accepted list as it is.
        acceptedOrderAdapter.readyClick = { orderId ->
            showLoading()
            orderViewModel.changeOrderState(
                orderId.toString(),
                OrderStateEnum.READY
            )
                .observe(viewLifecycleOwner, Observer {
                    hideLoading()
                })
        }

        // Opens the time picker for a new order's pick-up time; a request is sent only if the
        // chosen time passes the 30-minute check.
        newOrderAdapter.clickChangePickUpTime = { orderId: Int, pickUpTime: Date ->
            setupNewPickUpTime(orderId, pickUpTime)
        }

        // The burger icon shows a badge while the stored message status is true, the same as on
        // the menu screen.
        MPPreference.UserMessageStatus.getLiveData().observe(
            viewLifecycleOwner,
            Observer { hasUnreadMessage ->
                if (hasUnreadMessage) {
                    requireView().findViewById<AppCompatImageView>(R.id.burgerImageView)?.setImageResource(
                        R.drawable.burger_menu_with_badge
                    )
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.burgerImageView)
                        .setImageResource(R.drawable.ic_burger_button)
                }
            })

        // All four lists are requested first and the receiver is registered after, so a broadcast
        // can only trigger reloads once the initial requests are out.
        initDataFromViewModels()
        initLocalBroadCast()
    }

    private fun placeNewOrder() {

        val order = OrdersModel.Content(
            3032409,
            "2020-04-16T13:49:04.07",
            "2020-04-16T14:04:30",
            "2020-04-16T14:04:30",
            3280.00,
            mapOf()
        )
        newOrderAdapter.setData(mutableListOf(order))
    }

    private fun setupNewPickUpTime(orderId: Int, pickUpTime: Date) {
        // cal keeps the original date; only its hour and minute are replaced later, so the new
        // pick-up time stays on the same day as the old one.
        val cal = Calendar.getInstance()
        cal.time = pickUpTime
        val oldHour = cal.get(Calendar.HOUR_OF_DAY)
        val oldMinute = cal.get(Calendar.MINUTE)
        // Only the time of day counts: 14:04 becomes 14 h + 4 min = 50,640,000 ms.
        val oldPickUpTimeMillis = TimeUnit.HOURS.toMillis(oldHour.toLong()) +
                TimeUnit.MINUTES.toMillis(oldMinute.toLong())
        activity?.let {
            // The picker opens at the current pick-up time in 24-hour mode.
            TimePickerDialog(it, { timePicker, hour, minute ->
                val calnew = Calendar.getInstance()
                calnew.set(Calendar.HOUR_OF_DAY, hour)
                calnew.set(Calendar.MINUTE, minute)
                val calMillis = TimeUnit.HOURS.toMillis(hour.toLong()) +
                        TimeUnit.MINUTES.toMillis(minute.toLong())

                // diff is the new time of day minus the old. From 14:04, choosing 14:20 gives 16
                // minutes and is sent; 14:40 gives 36 minutes and shows "Invalid Time"; an earlier
                // time gives a negative diff and is also sent.
                val diff = calMillis - oldPickUpTimeMillis
                if (diff < TimeUnit.MINUTES.toMillis(30)) {
                    cal.set(Calendar.HOUR_OF_DAY, hour)
                    cal.set(Calendar.MINUTE, minute)
                    val timeStr = DateFormat.format("yyyy-MM-ddTHH:mm:ss.sssZ", cal).toString()
                    requestUpdateForPickUpTime(timeStr, orderId)
                } else {
                    Toast.makeText(it, "Invalid Time", Toast.LENGTH_LONG).show()
                }
            }, oldHour, oldMinute, true).show()
        }
    }

    /**
     * The response goes to checkObject with two lambdas, one reloading the accepted list from page
     * 0 and one showing an "Invalid Time" toast.
     */
    private fun requestUpdateForPickUpTime(newPickUpTimeString: String, orderId: Int) {
        showLoading()
        orderViewModel.changeOrderPickUpTime(orderId.toString(), newPickUpTimeString)
            .observe(viewLifecycleOwner, Observer {
                checkObject(it, {
                    getOrdersByType(OrdersEnum.ACCEPTED, 0)
                }, {
                    showToast("Invalid Time")
                })
                hideLoading()
                // The order leaves the new list only when a response object came back.
                it?.let {
                    newOrderAdapter.removeOrderById(orderId)
                }
                // The count is refreshed after every response, whether or not the order was
                // removed.
                mainActivity?.updateOrdersCount(newOrderAdapter.itemCount)
            })
    }

    /**
     * Runs once per view. The receiver reads "order_id", substitutes "-1" when it is missing or
     * empty, and reloads all lists with fromPush set.
     */
    private fun initLocalBroadCast() {
        context?.let {
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val orderId = intent?.getStringExtra("order_id")
                    getOrders(
                        true,
                        if (orderId == null || orderId.isEmpty()) "-1"
                        else orderId
                    )
                    // Notifications are cleared once the reloads have been requested, without
                    // waiting for them to complete.
                    closeNotification()
                }
            }
            localBroadcastManager = LocalBroadcastManager.getInstance(it)
            broadcastReceiver?.let { it1 ->
                localBroadcastManager?.registerReceiver(
                    it1, IntentFilter("update_data")
                )
            }
        }
    }

    /**
     * Forwards to initDataFromViewModels with the same arguments.
     */
    private fun getOrders(fromPush: Boolean = false, newOrderId: String = "-1") {
        initDataFromViewModels(fromPush, newOrderId)
    }

    /**
     * Only the NEW request gets the pushed order id; all four start at page 0 and page onward
     * independently.
     */
    private fun initDataFromViewModels(fromPush: Boolean = false, newOrderId: String = "-1") {
        getOrdersByType(OrdersEnum.NEW, 0, fromPush, newOrderId)
        getOrdersByType(OrdersEnum.ACCEPTED, 0, fromPush)
        getOrdersByType(OrdersEnum.NO_ANSWER, 0, fromPush)
        getOrdersByType(OrdersEnum.REJECTED, 0, fromPush)
    }

    private fun getOrdersByType(
        ordersEnum: OrdersEnum,
        page: Int,
        fromPush: Boolean = false,
        newOrderId: String = "-1"
    ) {
        // Page size is 20, and the page number advances through the recursion below; the status
        // filter is the enum constant's name.
        orderViewModel.getOrder(null, 20, page, ordersEnum.name, null)
            .observe(viewLifecycleOwner, Observer {
                if (it != null) {

                    if (ordersEnum == OrdersEnum.NEW) {
                        // Each NEW page is passed to setData, and its content is also reported as
                        // seen.
                        newOrderAdapter.setData(it.content.toMutableList())

                        if (ordersEnum == OrdersEnum.NEW) {
                            infoDataViewModel.orderSeen(it.content.toMutableList())
                            // Only page 0 can trigger this, because later pages are requested with
                            // fromPush false. Example: a push for order "57" whose page 0 of NEW
                            // comes back empty calls invalidPush("57").
                            if (fromPush && it.content.isNullOrEmpty()) {
                                infoDataViewModel.invalidPush(newOrderId)
                            }
                        }

                        // An empty page sets the count to 0; otherwise the count is read from the
                        // adapter after setData.
                        if (!it.content.isEmpty()) {
                            mainActivity?.updateOrdersCount(newOrderAdapter.itemCount)
                        } else {
                            mainActivity?.updateOrdersCount(0)
                        }
                    } else if (ordersEnum == OrdersEnum.ACCEPTED) {
                        acceptedOrderAdapter.setData(it.content)
                    } else if (ordersEnum == OrdersEnum.NO_ANSWER) {
                        noAnswerOrdersAdapter.setData(it.content)
                    } else if (ordersEnum == OrdersEnum.REJECTED) {
                        rejectedOrdersAdapter.setData(it.content)
                    }

                    // load the next page until the last one is reached
                    if (!it.last) {
                        // Each page's observer starts the next request, so pages of one type
                        // arrive one after another rather than in parallel.
                        getOrdersByType(ordersEnum, page + 1, false, newOrderId)
                    }
                }
            })
    }

    /**
     * Unregisters the receiver before the view goes away; its onReceive observes with
     * viewLifecycleOwner, which is unavailable without a view.
     */
    override fun onDestroyView() {
        context?.let { context ->
            broadcastReceiver?.let {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(
                    it
                )
            }
        }
        super.onDestroyView()
    }

    /**
     * Cancels every notification this app has posted, then signals other local receivers through
     * "remove_notification".
     */
    private fun closeNotification() {
        (activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
        localBroadcastManager?.sendBroadcast(Intent("remove_notification"))
    }

    /**
     * Each list gets its own vertical LinearLayoutManager before its adapter, and the two
     * no-answer-type adapters get their button texts before they are attached.
     */
    private fun initRecyclerViews() {
        val newOrdersRecyclerView = requireView().findViewById<RecyclerView>(R.id.newOrdersRecyclerView)
        newOrdersRecyclerView?.layoutManager = LinearLayoutManager(context)

        val acceptedOrdersRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.acceptedOrdersRecyclerView)
        acceptedOrdersRecyclerView?.layoutManager = LinearLayoutManager(context)

        val noAnswerOrdersRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.noAnswerOrdersRecyclerView)
        noAnswerOrdersRecyclerView?.layoutManager = LinearLayoutManager(context)

        val rejectedOrdersRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.rejectedOrdersRecyclerView)
        rejectedOrdersRecyclerView?.layoutManager = LinearLayoutManager(context)

        acceptedOrdersRecyclerView?.setAdapter(acceptedOrderAdapter)

        newOrdersRecyclerView?.setAdapter(newOrderAdapter)

        rejectedOrdersAdapter.setButtonText(getString(R.string.rejected))
        rejectedOrdersRecyclerView?.setAdapter(rejectedOrdersAdapter)

        noAnswerOrdersAdapter.setButtonText(getString(R.string.no_answer))
        noAnswerOrdersRecyclerView?.setAdapter(noAnswerOrdersAdapter)

        newOrdersRecyclerView?.onPageEnd(20) {
        }
    }

}
