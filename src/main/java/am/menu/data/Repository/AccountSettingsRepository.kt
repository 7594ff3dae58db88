/*
 * Registers a push-notification token with the partner API and reports the result through
 * LiveData. The request runs asynchronously through Retrofit, so the returned LiveData starts
 * empty and gets one value later. Failures are also passed to InfoDataRepository for remote
 * logging.
 */
package am.menu.data.Repository

import am.menu.data.Services.PartnerAppApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountSettingsRepository(private var partnerAppApi: PartnerAppApi, private val infoDataRepository: InfoDataRepository) {

    fun registerFirebaseNotification(firebaseToken: String): LiveData<Any?> {
        val returnValue = MutableLiveData<Any?>()

        val param: MutableMap<String, String> = mutableMapOf()
        param["token"] = firebaseToken

        partnerAppApi.registerFirebaseNotification(param).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                returnValue.value = null
                infoDataRepository.onRequestFailed(call.request()?.toString(), "onResponse error = ${t.message}")
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // An error status is logged but not returned early. Observers then receive the
                // body, which Retrofit leaves null for non-2xx responses.
                if (!response.isSuccessful) {
                    infoDataRepository.onRequestFailed(call.request()?.toString(), "onResponse error = ${response.errorBody()?.string()}")
                }
                returnValue.value = response.body()
            }

        })

        return returnValue
    }



}
