/*
 * Declares the partner backend's HTTP endpoints for orders, menus, finances, reviews and
 * push-token registration as a Retrofit interface. Each method returns a Call that has not yet
 * run; the caller runs it with execute or enqueue. Paths are resolved against whatever base URL
 * AppConfig.createRetrofit configures. A nullable @Query argument passed as null is left out of
 * the URL, so every filter and paging parameter here is optional.
 */
package am.menu.data.Services

import am.menu.data.AppConfig
import am.menu.data.NetworkModels.AdjustmentModel
import am.menu.data.NetworkModels.FinanceReceivableModel
import am.menu.data.NetworkModels.FinanceTransfersModel
import am.menu.data.NetworkModels.MenuIdModel
import am.menu.data.NetworkModels.MenuItemPostModel
import am.menu.data.NetworkModels.MenuModel
import am.menu.data.NetworkModels.OrderIDModel
import am.menu.data.NetworkModels.OrdersModel
import am.menu.data.NetworkModels.ReviewsModel

import com.google.gson.JsonElement

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PartnerAppApi {

    @GET("orders/{orderId}")
    fun getOrderDetail(@Path("orderId") orderId: String): Call<OrderIDModel>

    /**
     * The new state is sent as the "state" query parameter on a PUT to the same path that
     * getOrderDetail reads.
     */
    @PUT("orders/{orderId}")
    fun changeOrderState(@Path("orderId") orderId: String, @Query("state") newStatus: String?): Call<JsonElement>

    /**
     * Same path as getOrderDetail but as a POST; the map is sent as the request body through the
     * Retrofit converter.
     */
    @POST("orders/{orderId}")
    fun changeOrderPickUpTime(@Path("orderId") orderId: String, @Body newTime: Map<String, String>): Call<JsonElement>

    /**
     * Filters by date range and status, paged through page and size; for example, from=null and
     * page=0 sends only page=0 plus the other non-null values.
     */
    @GET("orders")
    fun getOrderHistory(
        @Query("from") fromDate: String?,
        @Query("size") size: Int?,
        @Query("page") page: Int?,
        @Query("status") statusEnum: String?,
        @Query("to") toDate: String?
    ): Call<OrdersModel>

    @GET("menus/categories")
    fun getMenu(@Query("page") page: Int?, @Query("size") size: Int?): Call<MenuModel>

    /**
     * The category id fills the path segment, and paging works as in getMenu.
     */
    @GET("menus/categories/{categoryId}/products")
    fun getMenuById(
        @Path("categoryId") categoryId: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Call<MenuIdModel>

    /**
     * The whole model is sent as the POST body; the response is left as a raw JSON tree.
     */
    @POST("menus/products")
    fun sendMenuSwitcherById(@Body model: MenuItemPostModel): Call<JsonElement>

    @GET("finances/adjustments")
    fun getAdjustments(
        @Query("from") fromDate: String?,
        @Query("size") size: Int?,
        @Query("page") page: Int?,
        @Query("to") toDate: String?
    ): Call<AdjustmentModel>

    @GET("finances/adjustments/{adjustmentId}")
    fun getAdjustmentById(@Path("adjustmentId") adjustmentId: String): Call<OrderIDModel>


    /**
     * Takes only a date range and no paging, unlike the other finance lists.
     */
    @GET("finances/receivables")
    fun getFinanceReceivables(
        @Query("from") fromDate: String?,
        @Query("to") toDate: String?
    ): Call<FinanceReceivableModel>

    @GET("finances/transfers")
    fun getFinanceTransfers(
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Call<FinanceTransfersModel>

    @GET("partners/reviews")
    fun getReviews(
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Call<ReviewsModel>

    /**
     * AppFirebaseMessagingService calls this with a one-entry map keyed "token".
     */
    @POST("notify/token/firebase")
    fun registerFirebaseNotification(@Body data: Map<String, String>): Call<JsonElement>


    companion object {

        // Each call asks AppConfig.createRetrofit for a Retrofit instance and has it build an
        // implementation of this interface.
        fun create(): PartnerAppApi {

            return AppConfig.createRetrofit().create(PartnerAppApi::class.java)
        }
    }
}
