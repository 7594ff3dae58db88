/*
 * Wraps the order endpoints of PartnerAppApi and returns LiveData that each enqueued Retrofit call
 * fills when it completes. The callbacks also keep InfoDataRepository informed. Request failures
 * and error responses go to onRequestFailed, and successful actions are reported through
 * orderDelivery, orderAccept, changeTimeAndAccept and orderRead. Each method creates its own
 * holder, so results of separate calls never mix.
 */
package am.menu.data.Repository

import am.menu.data.Enums.OrderStateEnum
import am.menu.data.Enums.OrdersEnum
import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.Services.PartnerAppApi
import am.menu.data.Utils.MockedData

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonElement

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrdersRepository(private var mockedData: MockedData,
                       private var partnerAppApi: PartnerAppApi, val infoDataRepository: InfoDataRepository) {

    /**
     * All parameters are optional and go straight to getOrderHistory. statusEnum is compared with
     * OrdersEnum names, so only the exact string NEW triggers delivery tracking.
     */
    fun getOrders(fromDate: String?, size: Int?, page: Int?, statusEnum: String?, toDate: String?): LiveData<OrdersModel> {
        Log.e("GET_ORDERS","_"+statusEnum)
        val returnValue = MutableLiveData<OrdersModel>()

        partnerAppApi.getOrderHistory(fromDate, size, page, statusEnum, toDate).enqueue(object : Callback<OrdersModel> {
            override fun onFailure(call: Call<OrdersModel>, t: Throwable) {
                returnValue.value = null
                Log.e("GET_ORDERS_","_"+statusEnum+" "+t.message)
                infoDataRepository.onRequestFailed(call.request()?.toString(),"onResponse error = ${t.message}")
            }

            override fun onResponse(call: Call<OrdersModel>, response: Response<OrdersModel>) {
                // For NEW orders, a successful response with content hands a mutable copy of the
                // list to orderDelivery before observers get the body.
                if (statusEnum == OrdersEnum.NEW.name){
                    if (response.isSuccessful && response.body() != null && response.body()!!.content != null) {
                        infoDataRepository.orderDelivery(response.body()!!.content!!.toMutableList())
                    }

                }

                    // Posted for every response. The body is null when the status is not
                    // successful, and that case is also reported below.
                    returnValue.value = response.body()

                Log.e("GET_ORDERS_","_"+statusEnum+" "+Gson().toJson(response.body()))
                if (!response.isSuccessful){
                    infoDataRepository.onRequestFailed(call.request()?.toString(),"onResponse error = ${response.errorBody()?.string()}")
                }
            }
        })

        return returnValue

    }

    /**
     * On success the LiveData holds the JSON body as text. On an error status nothing is posted,
     * so observers receive no value and only the failure is reported.
     */
    fun changeOrderState(orderId: String, state: OrderStateEnum): LiveData<String> {

        val returnValue = MutableLiveData<String>()

        partnerAppApi.changeOrderState(orderId, state.name).enqueue(object : Callback<JsonElement> {

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                returnValue.value = null
                infoDataRepository.onRequestFailed(call.request()?.url()?.toString(),t.message)
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.isSuccessful) {
                    // Kotlin's toString on a nullable value never throws, so a missing body
                    // becomes the text null.
                    returnValue.value = response.body().toString()
                    if (state == OrderStateEnum.ACCEPT){

                        // orderId must parse as an Int here, or toInt throws a
                        // NumberFormatException inside the callback.
                        infoDataRepository.orderAccept(orderId.toInt())
                    }
                } else {
                    infoDataRepository.onRequestFailed(call.request()?.url()?.toString(),response.errorBody()?.string())
                }

            }
        })

        return returnValue
    }

    fun changeOrderPickUpTime(orderId: String, newTime: String): LiveData<String> {

        val returnValue = MutableLiveData<String>()

        // The request body is a map with the single key newPickUpTime, holding the given time
        // string.
        val map = HashMap<String, String>()
        map["newPickUpTime"] = newTime

        partnerAppApi.changeOrderPickUpTime(orderId, map).enqueue(object : Callback<JsonElement> {

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                returnValue.value = null
                infoDataRepository.onRequestFailed(call.request().url().toString(),t.message)
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.isSuccessful) {
                    returnValue.value = response.body().toString()
                    // A successful time change is reported through changeTimeAndAccept, which also
                    // needs orderId to parse as an Int.
                    infoDataRepository.changeTimeAndAccept(orderId.toInt())
                } else {
                    returnValue.value = null
                    infoDataRepository.onRequestFailed(call.request().url().toString(),response.errorBody()?.string())
                }
            }
        })
        return returnValue
    }

    fun getOrderById(id: String): LiveData<OrderIDModel> {
        val startTime = System.currentTimeMillis()
        val returnValue = MutableLiveData<OrderIDModel>()
        partnerAppApi.getOrderDetail(id).enqueue(object : Callback<OrderIDModel> {
            override fun onFailure(call: Call<OrderIDModel>, t: Throwable) {
                returnValue.value = null
                infoDataRepository.onRequestFailed(call.request()?.toString(),"onResponse error = ${t.message}")
            }

            override fun onResponse(call: Call<OrderIDModel>, response: Response<OrderIDModel>) {
                returnValue.value = response.body()
                if (!response.isSuccessful){
                    infoDataRepository.onRequestFailed(call.request()?.toString(),"onResponse error = ${response.errorBody()?.string()}")
                }
                // Runs after every HTTP response, successful or not, but not on a transport
                // failure. It marks the order read by its Int id.
                infoDataRepository.orderRead(id.toInt())

            }
        })

        return returnValue
    }


}
