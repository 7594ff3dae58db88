/*
 * Gives finance screens two read calls, receivables for a date range and paged transfers, each
 * delegated straight to the finance repository whose LiveData the caller observes.
 */
package am.menu.partnerapp.ViewModel

import am.menu.data.NetworkModels.FinanceReceivableModel
import am.menu.data.NetworkModels.FinanceTransfersModel
import am.menu.data.Repository.FinanceRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class FinanceViewModel(application: Application, private var financeRepository: FinanceRepository) : AndroidViewModel(application) {

    /**
     *  Get finance receivable method
     */
    fun getFinanceReceivables(fromDate: String?, toDate: String?) : LiveData<FinanceReceivableModel>{
        return financeRepository.getFinanceReceivables(fromDate, toDate)
    }

    /**
     *  Get finance transfers method
     */
    fun getFinanceTransfers(page: Int?, size: Int?) : LiveData<FinanceTransfersModel>{
        // Takes page before size, the reverse of the adjustment and orders calls; nulls are passed
        // through as they are.
        return financeRepository.getFinanceTransfers(page, size)
    }

}
