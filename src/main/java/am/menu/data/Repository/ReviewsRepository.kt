/*
 * Fetches one page of reviews through PartnerAppApi and hands back LiveData that stays empty until
 * the enqueued call completes.
 */
package am.menu.data.Repository

import am.menu.data.NetworkModels.ReviewsModel
import am.menu.data.Services.PartnerAppApi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewsRepository(private val partnerAppApi: PartnerAppApi) {

    fun getReviews(page: Int, size: Int): LiveData<ReviewsModel> {
        val data = MutableLiveData<ReviewsModel>()
        partnerAppApi.getReviews(page, size).enqueue(object : Callback<ReviewsModel> {
            override fun onFailure(call: Call<ReviewsModel>, t: Throwable) {
                data.value = null
            }

            override fun onResponse(call: Call<ReviewsModel>, response: Response<ReviewsModel>) {
                // Null on a transport failure or an unsuccessful status, since Retrofit gives no
                // body then. Callers cannot tell the two apart.
                data.value = response.body()
            }
        })
        return data
    }
}
