package am.menu.data.Repository

import am.menu.data.NetworkModels.LoginPostModel
import am.menu.data.Services.PartnersInfoApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepository(private var partnersInfoApi: PartnersInfoApi) {
    /**
     * Posts the "response" field as the token. It posts "" when the body or field is missing, null
     * or not a plain value, including on error responses, and null only when the request fails
     * without a response.
     */
    fun login(loginBody: LoginPostModel) : LiveData<String> {
        val data: MutableLiveData<String> = MutableLiveData()
        partnersInfoApi.logIn(loginBody).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val token = response.body()?.get("response")?.takeIf { it.isJsonPrimitive }?.asString
                data.value = token ?: ""
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                data.value = null
            }
        })
        return data
    }

    /**
     * Reports true for any HTTP response, error codes included. It reports false only when no
     * response arrives.
     */
    fun logOut() : LiveData<Boolean> {
        val data: MutableLiveData<Boolean> = MutableLiveData()
        partnersInfoApi.logOut(true).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                data.value = false
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                data.value  = true
            }
        })
        return data
    }
}
