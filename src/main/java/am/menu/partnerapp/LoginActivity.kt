/*
 * Handles partner sign-in. A spinner picks the country, which sets the API base URL and the
 * currency index. The sign-in button validates the input, rebuilds Retrofit for that URL and,
 * after a one-second delay, sends the credentials through the login view model. A returned token
 * is stored, then partner info is fetched and saved along with the currency and language before
 * the main screen opens. A Firebase instance token is requested asynchronously at creation, and a
 * click is rejected until it has arrived.
 */
package am.menu.partnerapp

import am.menu.data.AppConfig
import am.menu.data.Services.MPPreference
import am.menu.data.Utils.GsonUtils
import am.menu.data.NetworkModels.LoginPostModel
import am.menu.partnerapp.Extensions.disableClickable
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.runDelayed
import am.menu.partnerapp.ViewModel.LoginViewModel
import am.menu.partnerapp.ViewModel.PartnersViewModel

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.Observer

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.jaredrummler.materialspinner.MaterialSpinner

import kotlinx.android.synthetic.main.sign_in_layout.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {

    private val loginViewModel by viewModel<LoginViewModel>()
    private val partnersViewModel by viewModel<PartnersViewModel>()
    private var firebaseRegistrationToken: String? = null
    private var lastClickedTime: Long = 0
    /**
     * The three lists are index-aligned: a spinner position picks the base URL and currency at the
     * same index, so position 2 gives the third URL and "BYN".
     */
    private val countryChoices: Triple<List<String>, List<String>, List<String>> = Triple(listOf("Armenia","Georgia","Belarus","Ukraine"), listOf("https://api-part.menu.am/","https://api-part.menu.ge/","https://api-part.menu.by/","https://api-part.menu.ua/"), listOf("AMD", "GEL", "BYN", "UAH"))
    /**
     * Matches index 0, so without any spinner selection the first URL and first currency are used.
     */
    private var baseUrl: String = "https://api-part.menu.am/"
    private var selectedPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        initFbToken()
        // A stored token skips sign-in and opens MainActivity, but the rest of onCreate still runs
        // after finish().
        if (MPPreference.Token.get().isNotEmpty()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        setContentView(R.layout.sign_in_layout)
        languageSpinner.setItems(countryChoices.first)
        languageSpinner.setOnItemSelectedListener(object :
            MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(
                view: MaterialSpinner,
                position: Int,
                id: Long,
                item: Any
            ) {
                // Selection only records the URL and position; Retrofit is rebuilt later, when
                // sign-in is clicked.
                baseUrl = countryChoices.second[position]
                MPPreference.Country.set(baseUrl)
                selectedPosition = position
                val partnerInfo =  MPPreference.PartnerAppInfo
            }
        })
        signIn?.onClick {
            signIn?.disableClickable(15000)
            lastClickedTime = System.currentTimeMillis()
            // The client is rebuilt and BaseUrl saved before validation, so even a rejected
            // attempt switches the network target to the selected country.
            AppConfig.recreateRetrofitInstance(baseUrl)
            MPPreference.BaseUrl.set(baseUrl)
            showLoading()
            if (userNameEditText.text.isNullOrEmpty()) {
                showToast("Username cannot be empty")
                hideLoading()
                return@onClick
            }
            // The Firebase token is filled asynchronously by initFbToken, so a click before it
            // arrives, or after the request failed, stops here with a generic message.
            if (firebaseRegistrationToken.isNullOrEmpty()) {
                showToast("Something went wrong please try again")
                hideLoading()
                return@onClick
            }
            if (passwordEditText.text.isNullOrEmpty()) {
                showToast("Password cannot be empty")
                hideLoading()
                return@onClick
            }
            // The login call starts one second after validation, inside the delayed block.
            runDelayed(1000) {
                if (firebaseRegistrationToken != null) {
                    loginViewModel.login(
                        (LoginPostModel(
                            userNameEditText.text.toString(),
                            passwordEditText.text.toString(),
                            true
                        ))
                    ).observe(this,
                        Observer {
                            // A null result ends with loading hidden and no navigation. A non-null
                            // token is stored first, so partner requests can use it.
                            it?.let { token ->
                                showLoading()
                                MPPreference.Token.set(token)
                                getPartnerInfo()
                            }
                            hideLoading()
                        })
                }
            }
        }
    }

    /**
     * Asynchronous: success with a result stores the token, failure shows a toast, and a null
     * result leaves the token null.
     */
    private fun initFbToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (task.isSuccessful) {
                        task.result?.let {
                            firebaseRegistrationToken = it.token
                        }
                    } else {
                        Toast.makeText(this@LoginActivity, "Error", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Observes partner info; a null response does nothing, otherwise it saves settings and
     * navigates to MainActivity.
     */
    fun getPartnerInfo(){
        partnersViewModel.getPartnersInfo().observe(this, Observer {
            if (it != null) {
                GsonUtils.partnersInfoParser(it).let { model ->
                    MPPreference.Currency.set(countryChoices.third[selectedPosition])
                    MPPreference.PartnerAppInfo.set(it)
                    // The raw response is stored whatever the parse gives; only a non-"en" default
                    // language overwrites Languages, and a null parse leaves it unchanged.
                    if (model != null && model.defaultLanguage != "en"){
                        MPPreference.Languages.set(model.defaultLanguage)
                    }
                    showLoading()
                    // After one second the login screen is finished, so going back does not return
                    // to it.
                    runDelayed(1000) {
                        hideLoading()
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
            }
        })
    }
}
