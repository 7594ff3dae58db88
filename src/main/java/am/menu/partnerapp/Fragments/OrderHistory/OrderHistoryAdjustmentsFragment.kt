/*
 * Shows adjustments for a date range chosen on two calendar views, loaded page by page into
 * AdjustmentAdapter. Picking a date on the "to" calendar clears the list and requests page 0.
 * Scrolling to the end of the list requests later pages through onPageEnd, and each page that
 * arrives is appended. Tapping an item loads that adjustment by its id and passes it back to the
 * adapter with setOrder.
 */
package am.menu.partnerapp.Fragments.OrderHistory

import am.menu.data.Utils.Utils
import am.menu.partnerapp.Adapters.AdjustmentAdapter
import am.menu.partnerapp.Extensions.onPageEnd
import am.menu.partnerapp.Fragments.BaseFragment
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.AdjustmentViewModel
import am.menu.partnerapp.ViewModel.OrdersViewModel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.adjustment_fragment.view.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderHistoryAdjustmentsFragment :
    BaseFragment() {

    internal val adjustmentViewModel: AdjustmentViewModel by viewModel()
    private val orderViewModel: OrdersViewModel by viewModel()
    /**
     * Page size sent with every request and also given to onPageEnd, so the two must stay equal
     * for page numbers to line up.
     */
    private val nominalSize = 20
    internal val adjustmentAdapter = AdjustmentAdapter()

    override fun getLayoutId() = R.layout.adjustment_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        setupCalendars()
        initAdjustment()
    }

    /**
     * Fetches one page for the current range. If either calendar has no selected date, the chained
     * lets yield null and the elvis branch hides the loader, so no request is made.
     */
    private fun getAdjustment(page: Int) {
        showLoading()
        requireView().fromCalendarView?.selectedDate?.let { from ->
            requireView().toCalendarView?.selectedDate?.let { to ->
                adjustmentViewModel.getAdjustment(
                    Utils.formatDateForRequests(from),
                    nominalSize,
                    page,
                    Utils.formatDateForRequests(to)
                ).observe(this, {
                    // Each non-null page hides the loader and is added after the pages already
                    // shown.
                    it?.let {
                        hideLoading()
                        adjustmentAdapter.addData(it.content)
                    }
                })
            }
        } ?: hideLoading()
    }

    private fun setupCalendars() {
        requireView().fromCalendarView.setTopTitle(R.string.from)
        requireView().toCalendarView.setTopTitle(R.string.to)
    }

    private fun initAdjustment() {
        // Only the "to" calendar triggers a reload, and the list is cleared first so that page 0
        // of the new range is not appended to results from an earlier range.
        requireView().toCalendarView?.callback = {
            adjustmentAdapter.clearData()
            getAdjustment(0)
        }
    }

    private fun initRecyclerView() {
        requireView().adjustmentRecyclerView?.let {
            it.adapter = adjustmentAdapter
            it.layoutManager = LinearLayoutManager(context)
            adjustmentAdapter.clickItem = { orderId ->
                showLoading()
                adjustmentViewModel.getAdjustmentById(orderId.toString())
                    .observe(this@OrderHistoryAdjustmentsFragment, {
                        // The loader is hidden whether or not a result came back, but the adapter
                        // is only updated with a non-null adjustment.
                        hideLoading()
                        it?.let {
                            adjustmentAdapter.setOrder(it, orderId)
                        }
                    })
            }
        }

        // Loads the next page once the list is scrolled to its end
        requireView().adjustmentRecyclerView?.onPageEnd(
            nominalSize,
            {
                getAdjustment(it)
            }
        )
    }
}
