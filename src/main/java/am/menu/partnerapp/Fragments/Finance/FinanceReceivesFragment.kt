/*
 * Shows receivable totals for a date range picked with two CalendarViews. Picking a date in the
 * end calendar reads both selected dates and formats them for the request. It then observes the
 * LiveData returned by FinanceViewModel and writes sales, commission, adjustments and total into
 * four text views, each followed by the stored currency. Each pick requests again and adds another
 * observer tied to the fragment itself (this).
 */
package am.menu.partnerapp.Fragments.Finance

import am.menu.data.Services.MPPreference
import am.menu.data.Utils.Utils
import am.menu.partnerapp.Fragments.BaseFragment
import am.menu.partnerapp.Helpers.CalendarView
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.FinanceViewModel

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel

class FinanceReceivesFragment : BaseFragment() {
    private val financeViewModel: FinanceViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.finance_receives_fragment_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFinance()
    }

    /**
     * Nothing is requested unless both calendars have a selected date; choosing only the start
     * date does not trigger a load.
     */
    private fun initFinance() {
        // Receivables are loaded once the end date is picked
        requireView().findViewById<CalendarView>(R.id.toCalendarView)?.callback = {
            requireView().findViewById<CalendarView>(R.id.fromCalendarView)?.selectedDate?.let { fromDate ->
                requireView().findViewById<CalendarView>(R.id.toCalendarView)?.selectedDate?.let { toDate ->
                    financeViewModel.getFinanceReceivables(Utils.formatDateForRequests(fromDate), Utils.formatDateForRequests(toDate)).observe(this, Observer { financeModel ->
                        financeModel?.let {
                            // The currency is read from MPPreference on every update, so a changed
                            // setting appears on the next result.
                            requireView().findViewById<AppCompatTextView>(R.id.salesTextView)?.text = "${it.sales}  ${MPPreference.Currency.get()}"
                            // Commission and adjustments get a leading minus as deductions: a
                            // commission of 15 is shown as "-15" followed by a space and the
                            // currency.
                            requireView().findViewById<AppCompatTextView>(R.id.commissionTextView)?.text = "-${it.commission} ${MPPreference.Currency.get()}"
                            requireView().findViewById<AppCompatTextView>(R.id.adjustmentTextView)?.text = "-${it.adjustments} ${MPPreference.Currency.get()}"
                            requireView().findViewById<AppCompatTextView>(R.id.totalTextView)?.text = "${it.total} ${MPPreference.Currency.get()} "
                        }
                    })
                }
            }
        }
    }
}
