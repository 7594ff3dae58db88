/*
 * Exposes adjustment lookups to screens by delegating each call to the adjustment repository and
 * returning its LiveData as is, holding no state beyond the repository reference.
 */
package am.menu.partnerapp.ViewModel

import am.menu.data.NetworkModels.AdjustmentModel
import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.Repository.AdjustmentRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class AdjustmentViewModel(application: Application, private var adjustmentRepository: AdjustmentRepository) : AndroidViewModel(application) {

    /**
     *  Get adjustment method
     */
    fun getAdjustment(fromDate: String?, size: Int?, page: Int?, toDate: String?) : LiveData<AdjustmentModel>{
        // Nullable filters go through unchanged, so any default for a missing date, size or page
        // is applied in the repository.
        return adjustmentRepository.getAdjustment(fromDate, size, page, toDate)
    }

    /**
     *  Get adjustment by id method
     */
    fun getAdjustmentById(adjustmentId: String): LiveData<OrderIDModel>{
        // The id is forwarded as is.
        return adjustmentRepository.getAdjustmentById(adjustmentId)
    }

}
