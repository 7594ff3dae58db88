/*
 * Loads the partner's finance data: receivable figures over a date range and a paged list of
 * transfers. Both methods enqueue a Retrofit call and return a new LiveData that the callback
 * fills once. On that LiveData, null means the request failed or the response had no body, which
 * includes error statuses. Callers can't tell these cases apart.
 */
package am.menu.data.Repository

import am.menu.data.NetworkModels.FinanceReceivableModel
import am.menu.data.NetworkModels.FinanceTransfersModel
import am.menu.data.Services.PartnerAppApi
import am.menu.data.Utils.MockedData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FinanceRepository(private val mockedData: MockedData,private val partnerAppApi: PartnerAppApi){

    fun getFinanceReceivables(fromDate: String?, toDate: String?) : LiveData<FinanceReceivableModel> {
        val data: MutableLiveData<FinanceReceivableModel> = MutableLiveData()
        partnerAppApi.getFinanceReceivables(
            fromDate, toDate
        ).enqueue(object :  Callback<FinanceReceivableModel> {
            override fun onFailure(call: Call<FinanceReceivableModel>, t: Throwable) {
                data.value = null
            }

            override fun onResponse(call: Call<FinanceReceivableModel>, response: Response<FinanceReceivableModel>) {
                // On Android, Retrofit runs this callback on the main thread, so the value can be
                // set directly instead of posted.
                response.body().let { data.value = it }
            }

        })
        return data
    }

    fun getFinanceTransfers(page: Int?, size: Int?) : LiveData<FinanceTransfersModel> {
        val data: MutableLiveData<FinanceTransfersModel> = MutableLiveData()
        partnerAppApi.getFinanceTransfers(
            page, size
        ).enqueue(object :  Callback<FinanceTransfersModel>{
            override fun onFailure(call: Call<FinanceTransfersModel>, t: Throwable) {
                data.value = null
            }

            override fun onResponse(call: Call<FinanceTransfersModel>, response: Response<FinanceTransfersModel>) {
                response.body().let { data.value = it }
            }

        })
        return data
    }



}
