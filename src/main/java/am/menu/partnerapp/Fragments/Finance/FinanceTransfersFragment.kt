/*
 * Shows finance transfers as a list that grows one page at a time. onViewCreated attaches a fresh
 * adapter, loads page 0 and registers onPageEnd, whose page number is passed straight to
 * getFinanceTransfers. Each page is requested with size 20 and observed against the view
 * lifecycle. Its content is appended to the adapter.
 */
package am.menu.partnerapp.Fragments.Finance

import am.menu.partnerapp.Adapters.FinanceTransfersAdapter
import am.menu.partnerapp.Extensions.initRecyclerView
import am.menu.partnerapp.Extensions.onPageEnd
import am.menu.partnerapp.Fragments.BaseFragment
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.FinanceViewModel

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.viewModel

class FinanceTransfersFragment : BaseFragment() {
    private val financeViewModel: FinanceViewModel by viewModel()
    private var financeTransferAdapter = FinanceTransfersAdapter()

    override fun getLayoutId(): Int {
        return R.layout.finance_transfers_fragment_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter per created view means a rebuilt view starts empty before page 0 is loaded
        // again.
        financeTransferAdapter = FinanceTransfersAdapter()
        requireView().findViewById<RecyclerView>(R.id.financeTransfersRecyclerView)?.let{
            it.initRecyclerView(context, financeTransferAdapter)
        }
        getFinanceTransfers(0)
        // Load the next page when the list is scrolled to its end
        requireView().findViewById<RecyclerView>(R.id.financeTransfersRecyclerView)?.onPageEnd(20) { getFinanceTransfers(it) }

    }

    private fun getFinanceTransfers(page: Int) {
        financeViewModel.getFinanceTransfers(page, 20).observe(viewLifecycleOwner, Observer {
            it?.let {
                // Items are appended in the order responses arrive, so pages are not sorted or
                // de-duplicated here.
                financeTransferAdapter.addData(it.content)
            }
        })
    }
}
