/*
 * Wraps the menu endpoints of PartnerAppApi so that each call returns LiveData right away and
 * fills it when the asynchronous Retrofit call completes. Every method builds a fresh
 * MutableLiveData, enqueues one request and hands back the empty holder. Observers get the result
 * later, or null when the request fails. The calls share no state, so they can be made in any
 * order.
 */
package am.menu.data.Repository

import am.menu.data.NetworkModels.MenuIdModel
import am.menu.data.NetworkModels.MenuItemPostModel
import am.menu.data.NetworkModels.MenuModel
import am.menu.data.Services.PartnerAppApi
import am.menu.data.Utils.MockedData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MenuRepository(private val mockedData: MockedData,
                     private val partnerAppApi: PartnerAppApi) {
    /**
     * Retrofit gives a null body for a non-2xx response, so observers see null both when the
     * network call fails and when the server returns an HTTP error.
     */
    fun getMenu(page: Int?, size: Int?): LiveData<MenuModel> {
        val data = MutableLiveData<MenuModel>()
        partnerAppApi.getMenu(page,size).enqueue(object: Callback<MenuModel> {
            override fun onFailure(call: Call<MenuModel>, t: Throwable) {
                data.value = null
            }

            override fun onResponse(call: Call<MenuModel>, response: Response<MenuModel>) {
                data.value = response.body()
            }
        })
        return data
    }

    /**
     * Works the same way as getMenu, but for the items of one category. Page and size are passed
     * through as given, nulls included.
     */
    fun getMenuById(categoryId:String,page: Int?, size: Int?): LiveData<MenuIdModel> {
        val data = MutableLiveData<MenuIdModel>()
        partnerAppApi.getMenuById(categoryId,page, size).enqueue(object: Callback<MenuIdModel> {
            override fun onFailure(call: Call<MenuIdModel>, t: Throwable) {
                data.value = null
            }

            override fun onResponse(call: Call<MenuIdModel>, response: Response<MenuIdModel>) {
                data.value = response.body()
            }
        })
        return data
    }

    fun  sendMenuSwitcherById(postModel :MenuItemPostModel):LiveData<MenuItemPostModel?> {
        val data = MutableLiveData<MenuItemPostModel?>()
        partnerAppApi.sendMenuSwitcherById(postModel).enqueue(object: Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                data.value = null
            }

            // The response body is ignored. On success the posted model is echoed back so
            // observers know which item changed; any other status gives null.
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
               if (response.isSuccessful) {
                   data.value = postModel
               } else {
                   data.value = null
               }
            }
        })
        return data
    }
}
