/*
 * Fetches adjustment records from the partner API, either as a filtered page or as a single entry
 * by id. Each method enqueues one Retrofit call and returns a new LiveData. That LiveData gets one
 * value when the call ends: the parsed body, or null on a network failure. Nothing is cached
 * between calls.
 */
package am.menu.data.Repository

import am.menu.data.NetworkModels.AdjustmentModel
import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.Services.PartnerAppApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdjustmentRepository(private var partnerAppApi: PartnerAppApi) {

    fun getAdjustment(fromDate: String?, size: Int?, page: Int?, toDate: String?) : LiveData<AdjustmentModel> {
        val data : MutableLiveData<AdjustmentModel> = MutableLiveData()
        partnerAppApi.getAdjustments(
            fromDate, size, page, toDate
        ).enqueue(object : Callback<AdjustmentModel> {
            override fun onFailure(call: Call<AdjustmentModel>, t: Throwable) {
                data.value = null
            }
            override fun onResponse(call: Call<AdjustmentModel>, response: Response<AdjustmentModel>) {
                // let does not skip null here, so a non-2xx response with no body also posts null,
                // just like a network failure.
                response.body().let { data.value = it }
            }
        })
        return data
    }

    fun getAdjustmentById(adjustmentId: String) : LiveData<OrderIDModel> {
        val data: MutableLiveData<OrderIDModel> = MutableLiveData()
        partnerAppApi.getAdjustmentById(
            adjustmentId
        ).enqueue(object : Callback<OrderIDModel> {
            override fun onFailure(call: Call<OrderIDModel>, t: Throwable) {
                data.value = null
            }

            override fun onResponse(call: Call<OrderIDModel>, response: Response<OrderIDModel>) {
                data.value = response.body()
            }

        })
        return data
    }



}
