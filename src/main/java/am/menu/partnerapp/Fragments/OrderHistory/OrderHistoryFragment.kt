/*
 * Shows completed orders between two chosen dates, loaded in pages of 20 and appended to one
 * adapter. Picking a date in the second calendar clears the list and requests page 0. The
 * onPageEnd hook passes further page numbers, which are requested with the same two dates. Tapping
 * an item fetches that order's details and hands them to the adapter. Every step reads views
 * through requireView(), so none can run before onViewCreated.
 */
package am.menu.partnerapp.Fragments.OrderHistory

import am.menu.data.Enums.OrdersEnum
import am.menu.data.Utils.Utils
import am.menu.partnerapp.Adapters.OrderHistoryAdapter
import am.menu.partnerapp.Extensions.initRecyclerView
import am.menu.partnerapp.Extensions.onPageEnd
import am.menu.partnerapp.Fragments.BaseFragment
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.OrdersViewModel

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.order_history_fragment_layout.view.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderHistoryFragment : BaseFragment() {

    private val orderViewModel by viewModel<OrdersViewModel>()
    private val orderHistoryAdapter = OrderHistoryAdapter()

    override fun getLayoutId() = R.layout.order_history_fragment_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        setupCalendars()
        initCompletedOrders()
    }

    private fun setupCalendars() {
        requireView().fromCalendarView.setTopTitle(R.string.from)
        requireView().toCalendarView.setTopTitle(R.string.to)
    }

    private fun initCompletedOrders() {
        // Only the end calendar triggers a reload, so changing just the start date shows nothing
        // new until an end date is picked again.
        requireView().toCalendarView?.callback = {
            orderHistoryAdapter.clearData()
            getCompletedOrders(0)
        }
    }

    private fun getCompletedOrders(page: Int) {
        showLoading()
        // The request is sent only when both dates are set. If either is null, the let chain
        // yields null and the elvis branch hides the spinner instead.
        requireView().fromCalendarView?.selectedDate?.let { fromDate ->
            requireView().toCalendarView?.selectedDate?.let { toDate ->
                orderViewModel.getOrder(
                    Utils.formatDateForRequests(fromDate), 20, page,
                    OrdersEnum.COMPLETE.name, Utils.formatDateForRequests(toDate)
                ).observe(this, Observer {
                    // Null emissions are ignored, so the spinner stays until a non-null page
                    // arrives. Each page is appended to earlier ones rather than replacing them.
                    it?.let { order ->
                        hideLoading()
                        orderHistoryAdapter.addData(order.content)
                    }
                })
            }
        } ?: hideLoading()
    }

    private fun initRecyclerView() {
        requireView().orderHistoryRecyclerView?.initRecyclerView(context, orderHistoryAdapter)
        requireView().orderHistoryRecyclerView?.onPageEnd(20) { page -> getCompletedOrders(page) }
        orderHistoryAdapter.clickItem = { orderId ->
            showLoading()
            orderViewModel.getOrderById(orderId.toString())
                .observe(this, Observer {
                    // Unlike the list load, the spinner is hidden here even when the lookup
                    // returns null.
                    hideLoading()
                    it?.let { order ->
                        orderHistoryAdapter.setOrder(order, orderId)
                    }
                })
        }
    }
}
