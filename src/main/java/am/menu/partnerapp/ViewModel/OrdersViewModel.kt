/*
 * Backs order screens by forwarding listing, single-order lookup, state changes and pick-up time
 * changes to the orders repository; it keeps no state, and every result arrives through the
 * LiveData the repository returns.
 */
package am.menu.partnerapp.ViewModel

import am.menu.data.Enums.OrderStateEnum
import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.Repository.OrdersRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class OrdersViewModel(application: Application, private var ordersRepository: OrdersRepository) : AndroidViewModel(application) {


    /**
     *  Get orders method
     */
    fun getOrder(fromDate: String?, size: Int?, page: Int?, statusEnum: String? , toDate: String?) : LiveData<OrdersModel>{
        // The status filter is a nullable string here, while changeOrderState takes
        // OrderStateEnum; all filters pass through unchanged.
        return ordersRepository.getOrders(fromDate, size, page, statusEnum, toDate)
    }

    /**
     *  Get orders by id method
     */
    fun getOrderById(id: String) : LiveData<OrderIDModel>{
        return ordersRepository.getOrderById(id)
    }

    /**
     *  Change order state method
     */
    fun changeOrderState(id: String, state: OrderStateEnum) : LiveData<String>{
        return ordersRepository.changeOrderState(id, state)
    }


    /**
     *  Change order pick up time method
     */
    fun changeOrderPickUpTime(id: String, newTime: String) :LiveData<String>{
        // newTime reaches the repository as an unparsed string.
        return ordersRepository.changeOrderPickUpTime(id, newTime)
    }


}
