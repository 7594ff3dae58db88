/*
 * Declares the session and partner-profile endpoints (login, logout, partner info, language) as a
 * Retrofit interface. Methods typed ResponseBody hand back the raw body, which the caller must
 * read and parse itself.
 */
package am.menu.data.Services

import am.menu.data.AppConfig
import am.menu.data.NetworkModels.LanguagePostModel
import am.menu.data.NetworkModels.LoginPostModel

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PartnersInfoApi {
    @POST("login")
    fun logIn(@Body loginPostModel: LoginPostModel): Call<JsonObject>

    /**
     * The boolean is sent as the "all" query parameter.
     */
    @POST("logout")
    fun logOut(@Query("all") all: Boolean): Call<JsonObject>

    @GET("partners")
    fun getPartnersInfo(): Call<ResponseBody>

    @POST("partners/language")
    fun sendLanguage(@Body languagePostModel: LanguagePostModel): Call<ResponseBody>

    companion object {

        // Built the same way as PartnerAppApi.create, from the Retrofit instance returned by
        // AppConfig.createRetrofit.
        fun create(): PartnersInfoApi {

            return AppConfig.createRetrofit().create(PartnersInfoApi::class.java)
        }
    }

}
