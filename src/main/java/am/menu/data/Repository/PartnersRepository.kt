/*
 * Wraps PartnersInfoApi and returns LiveData that each enqueued Retrofit call fills when it
 * completes. getPartnersInfo delivers the raw response body as text, while sendLanguage only
 * reports whether any response arrived.
 */
package am.menu.data.Repository

import am.menu.data.NetworkModels.LanguagePostModel
import am.menu.data.Services.PartnersInfoApi

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PartnersRepository(
    private val partnersInfoApi: PartnersInfoApi) {
    fun getPartnersInfo(): LiveData<String> {
        val data = MutableLiveData<String>()
        partnersInfoApi.getPartnersInfo().enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                data.value = null
                Log.e("TAGUS","s_0 "+t.message)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.e("TAGUS","s_0_ "+response.code().toString())
                // string() reads the whole body once. A non-2xx response has no body here, so null
                // is posted.
                data.value = response.body()?.string()
            }
        })
        return data
    }

    fun sendLanguage(languagePostModel: LanguagePostModel): LiveData<Boolean?> {
        val data = MutableLiveData<Boolean?>()
        partnersInfoApi.sendLanguage(languagePostModel).enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                data.value = false
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // True for any HTTP response, error status included. False comes only from
                // onFailure, when no response arrived.
                data.value = true
            }
        })
        return data
    }


}
