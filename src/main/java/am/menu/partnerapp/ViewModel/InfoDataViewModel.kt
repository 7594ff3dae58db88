package am.menu.partnerapp.ViewModel

import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.Repository.InfoDataRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel

class InfoDataViewModel(application: Application, private val infoDataRepository: InfoDataRepository) : AndroidViewModel(application) {

    /**
     *  Set order data as seen
     */
    fun orderSeen(orders: List<OrdersModel.Content>?) {
        try {
            // Runs on a new thread and returns before any call finishes. It makes one repository
            // call per order, in list order.
            Thread(Runnable {
                // A null list starts a thread that does nothing.
                orders?.forEach {
                    infoDataRepository.orderSeen(it.id)
                }
            }).start()
        } catch (e: Exception) {

        }
    }

    /**
     *  Save order delivery data
     */
    fun orderDelivery(orders: List<OrdersModel.Content>) {
        // Unlike orderSeen, this method and the ones below run on the caller's thread.
        infoDataRepository.orderDelivery(orders)
    }

    /**
     *  Save is read data
     */
    fun orderRead(orderId: Int) {
        infoDataRepository.orderRead(orderId)
    }

    /**
     *  Save order accept state
     */
    fun orderAccept(orderId: Int) {
        infoDataRepository.orderAccept(orderId)
    }

    /**
     *  Report failed request exception information
     */
    fun onRequestFailed(partnerId: Int, url: String, exception: String) {
        infoDataRepository.onRequestFailed(url, exception)
    }

    /**
     *  Invalid new order push notification data
     */
    fun invalidPush(newOrderId: String) {
        infoDataRepository.invalidPush(newOrderId)
    }

    /**
     *  Check is firebase enabled or not
     */
    fun checkIfFbEnabled() {
        infoDataRepository.checkIfEnabled()
    }

}
