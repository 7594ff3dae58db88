package am.menu.data

import am.menu.data.Services.MPPreference
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val fakeBoolean = false

/**
 * Null until assigned elsewhere, so every read must handle null.
 */
var preference: SharedPreferences? = null

/**
 * Builds the Retrofit that the APIs use. The JVM system property partner.api.url, when set, replaces
 * the given base URL (it points runs and tests at the backend on this machine).
 */
object AppConfig {

    const val BASE_URL_FOR_RETROFIT = "https://api-part.menu.am/"

    lateinit var context: Context

    private var retrofit: Retrofit? = null

    fun createRetrofit(): Retrofit = retrofit ?: build(MPPreference.BaseUrl.get()).also { retrofit = it }

    fun recreateRetrofitInstance(url: String) {
        retrofit = build(url)
    }

    private fun build(url: String): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + MPPreference.Token.get()).build())
            }
            .build()
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(System.getProperty("partner.api.url") ?: url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainThread.post(it) }
            .build()
    }
}
