/*
 * Hosts the main screen: a side drawer, a three-tab bottom bar that swaps fragments into one
 * container, and the Freshchat live-chat setup. onCreate wires these in order. It loads the stored
 * language and partner profile into the drawer header and builds the bar with the orders tab
 * selected. It then starts the background-mode prompt, the version check and the Firebase token
 * request. A loading indicator shown at start is hidden when the version check reports back, and
 * MPPreference carries the language, partner data, unread-message flag and base URL between these
 * steps.
 */
package am.menu.partnerapp

import am.menu.data.Enums.LocalizationEnum
import am.menu.data.Services.MPPreference
import am.menu.data.Utils.AppConstants
import am.menu.data.Utils.Utils
import am.menu.partnerapp.Extensions.addFragment
import am.menu.partnerapp.Extensions.hide
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.replaceFragment
import am.menu.partnerapp.Extensions.runDelayed
import am.menu.partnerapp.Extensions.show
import am.menu.partnerapp.Fragments.AccountSettingsFragment
import am.menu.partnerapp.Fragments.MenuFragment
import am.menu.partnerapp.Fragments.OrderHistory.OrderHistoryContainerFragment
import am.menu.partnerapp.Fragments.OrdersFragment
import am.menu.partnerapp.Fragments.ReviewsFragment
import am.menu.partnerapp.Helpers.LocalizationHelper
import am.menu.partnerapp.ViewModel.AccountSettingsViewModel
import am.menu.partnerapp.ViewModel.LoginViewModel
import am.menu.partnerapp.updater.GetVersionCode

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId

import kotlinx.android.synthetic.main.activity_order.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    /**
     * Koin's viewModel delegate resolves lazily, so this one is first created when sendFbToken's
     * listener registers a token.
     */
    private val accountSettingsViewModel: AccountSettingsViewModel by viewModel()
    /**
     * Likewise created lazily, on the first logout tap.
     */
    private val loginViewModel: LoginViewModel by viewModel()


    //region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any synthetic view reference below, since those look views up in the
        // inflated activity_order layout.
        setContentView(R.layout.activity_order)
        // Hidden again inside checkForUpdate's callback once the version result arrives.
        showLoading()
        // Set before the header is filled, because the partner label below is picked by this
        // language.
        App.currentLanguage = MPPreference.Languages.getAsEnum()
        initSupportActionBar()
        initBottomNavBar()
        initDrawerNavigationButtons()

        MPPreference.PartnerAppInfo.getAsObject()?.let {

            // Labels are keyed by language; a missing entry leaves the name text empty.
            partnerName.text = it.labels[App.currentLanguage]
            partnerEmail.text = it.email
        }

        logOutImageView.onClick {
            showLogOutDialog()
        }
        // Zero clears the badge on the orders tab; see updateOrdersCount.
        updateOrdersCount(0)
        showBgModeCheckAlertDialog()
        checkForUpdate()

        // Observed with this activity as lifecycle owner; true swaps in the badged burger icon and
        // shows the unread dot, false restores the plain icon and hides the dot.
        MPPreference.UserMessageStatus.getLiveData().observe(this, Observer{
            hasUnreadMessage ->
                if (hasUnreadMessage){
                    burgerImageView?.setImageResource(R.drawable.burger_menu_with_badge)
                    unread_message_icon.show()
                }else{
                    burgerImageView.setImageResource(R.drawable.ic_burger_button)
                    unread_message_icon.hide()
                }
        })

        // The notification config is set before init at 98, while sendFbToken only starts an
        // asynchronous request, so its Freshchat token call runs later in a callback.
        initNotificationConfigsForFreshChat()

        sendFbToken()
        initFreshChat()

    }

    private fun sendFbToken() {

        // On failure a generic toast is shown and nothing is registered; a null token is skipped;
        // otherwise the same token goes to the view model and to Freshchat.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {

                    Toast.makeText(this,"Error",Toast.LENGTH_SHORT).show()
                    return@OnCompleteListener
                }

                // Get new Instance ID token
                val token = task.result?.token

                token?.let {
                    accountSettingsViewModel.registerFirebaseNotification(token)
                    initFreshChatFirebaseToken(it)
                }

            })
    }

    //endregion

    //region Private's
    private fun showBgModeCheckAlertDialog() {
        try {
            // The helper returns a nullable intent; the prompt appears only when it is non-null,
            // cannot be cancelled, and its button forwards that intent to onPositiveButtonClick.
            // Any exception while building or showing it is caught and the prompt is skipped.
            val appBgModeIntent = Utils.getIntentToCheckAppBgMode(this@MainActivity)
            appBgModeIntent?.let {
                val builder = AlertDialog.Builder(this@MainActivity)
                builder.setCancelable(false)
                builder.setMessage(R.string.bg_mode_check_text)
                builder.setPositiveButton(R.string.check_now)
                { dialog, which ->
                    onPositiveButtonClick(it)
                }
                builder.show()
            }
        } catch (ex: Exception) {
        }
    }

    private fun checkForUpdate() {
        try {
            val pInfo = this.packageManager.getPackageInfo(this.packageName, 0)
            // Built from the installed versionName; the callback is assigned before execute at 155
            // and receives a Boolean, where true opens the non-cancelable update dialog.
            val versionChecker = GetVersionCode(pInfo.versionName)
            versionChecker.onAppVersionInfoReady = {
                hideLoading()

                if (it) {
                    //force update
                    showForceUpdateAlertDialog()
                }
            }
            versionChecker.execute()
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the error is only logged and no version check starts.
            Log.e("UpdaterException", "checkForUpdate ${e.localizedMessage}")
        }
    }

    private fun showForceUpdateAlertDialog() {
        val builder = AlertDialog.Builder(this@MainActivity)
        builder.setCancelable(false)
        builder.setMessage(R.string.on_new_update)
        builder.setPositiveButton(R.string.check_now)
        { dialog, which ->
            try {
                // Tries the market scheme first; when no app handles it, ActivityNotFoundException
                // falls back to the web store page.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=am.menu.partnerapp")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=am.menu.partnerapp")
                    )
                )
            }
            // After a launch, the current time in milliseconds is stored under checkForAppUpdate
            // in the default shared preferences.
            val editor =
                PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
            editor.putLong("checkForAppUpdate", System.currentTimeMillis())
            editor.apply()
        }
        builder.show()

    }

    /**
     * Clears the notification checker flag before opening the intent; logout sets it back to true.
     */
    internal fun onPositiveButtonClick(appBgModeIntent: Intent) {
        Utils.setNotificationCheckerValue(false)
        startActivity(appBgModeIntent)
    }


    private fun showLogOutDialog() {
        // Uses a transparent-background style; the custom layout's two text views act as the
        // dialog's buttons.
        val builder = AlertDialog.Builder(this, R.style.LogOutDialogTransparentBG)
        val dialogView = layoutInflater.inflate(R.layout.log_out_dialog, null)

        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        val cancel = dialogView.findViewById<AppCompatTextView>(R.id.cancel)
        cancel.onClick { alertDialog.dismiss() }
        val logOutBtn = dialogView.findViewById<AppCompatTextView>(R.id.logOutBtn)
        // Each emission of the logout LiveData shows loading, and a non-null value hides it; true
        // sets the checker flag, clears partner data and restarts the app after 1,000 ms.
        // Freshchat.resetUser runs right after the observer is attached, without waiting for that
        // result.
        logOutBtn.onClick { 
        loginViewModel.logOut().observe(this, Observer {
                showLoading()
            it?.let {
                hideLoading()
                if (it) {
                    Utils.setNotificationCheckerValue(true)
                    MPPreference.logoutPartner()

                    runDelayed(1_000) {
                        Utils.restartApp(this)
                    }
                }
            }
        })

        Freshchat.resetUser(applicationContext)
        }
    }

    override fun attachBaseContext(context: Context) {

        // Maps stored codes to locale tags: "am" becomes "hy", "ua" becomes "uk", and any other
        // value such as "en" passes unchanged. This runs before onCreate, so preferences are read
        // directly rather than through App.currentLanguage.
        val lang = if (MPPreference.Languages.get() == "am") "hy"
        else if (MPPreference.Languages.get() == "ua") "uk"
        else MPPreference.Languages.get()

        super.attachBaseContext(LocalizationHelper.LocaleContextWrapper.wrap(context, lang))

    }

    //endregion

    //region Buttons
    private fun initDrawerNavigationButtons() {
        // History and reviews entries add a fragment and close the drawer; the call and chat
        // entries leave it open.
        orderHistoryContainer.onClick {
            addFragment(OrderHistoryContainerFragment())
            collapseLeftNavBar()
        }

        reviewsContainer.onClick {
            addFragment(ReviewsFragment())
            collapseLeftNavBar()
        }

        callToMenuContainer.onClick {
            Utils.openDialPadByNumber(this, MPPreference.Country.getMenuNumber())
        }

        // Opening chat also sends the partner details, then clears the unread flag in preferences
        // and resets the icon and dot directly.
        liveChatContainer.onClick {
            Freshchat.showConversations(applicationContext)
            initLiveChatUserInfo()
            burgerImageView?.setImageResource(R.drawable.ic_burger_button)
            MPPreference.UserMessageStatus.set(false)
            unread_message_icon.hide()
            Log.i("hasUnreadMessage","set false from chat click")
        }
    }
    //endregion

    //region Action Bar
    private fun initSupportActionBar() {
        // Shows the burger icon as the home-as-up indicator.
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_burger_button)
    }

    //endregion

    //region Bottom Navigation Methods
    fun updateOrdersCount(newCountOforders: Int) {
        // The badge sits on tab index 1: a count of 5 shows "5", while 0 or a negative count sets
        // "" and removes the number.
        try {
            if (newCountOforders > 0) {
                bottomNavigation?.setNotification(newCountOforders.toString(), 1)
            } else {
                bottomNavigation?.setNotification("", 1)
            }
        } catch (err: Exception) {
        }
    }

    private fun initBottomNavBar() {
        // The orders fragment is added first to match item 1 being selected below; later tab taps
        // replace the content of fragmentContainer.
        addFragment(OrdersFragment())
        val adapter = AHBottomNavigationAdapter(this, R.menu.bottom_nav_bar_menu)
        adapter.setupWithBottomNavigation(bottomNavigation)
        bottomNavigation?.accentColor = ContextCompat.getColor(this, R.color.orange)
        bottomNavigation?.inactiveColor = ContextCompat.getColor(this, R.color.black)
        bottomNavigation?.setNotification("", 1)
        bottomNavigation?.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        bottomNavigation?.setCurrentItem(1, true)

        bottomNavigation?.setOnTabSelectedListener(object : AHBottomNavigation.OnTabSelectedListener {
            // Returns true for every position, including a reselected tab since wasSelected is
            // unused, so reselecting builds a fresh fragment; positions outside 0 to 2 change
            // nothing.
            override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
                when (position) {
                    0 -> {
                        this@MainActivity.replaceFragment(R.id.fragmentContainer, MenuFragment())
                    }
                    1 -> {
                        this@MainActivity.replaceFragment(R.id.fragmentContainer, OrdersFragment())
                    }
                    2 -> {
                        this@MainActivity.replaceFragment(R.id.fragmentContainer, AccountSettingsFragment())
                    }
                }
                return true
            }
        })

    }

    //endregion

    override fun onBackPressed() {
        // Back presses first close an open drawer; with exactly one back-stack entry the activity
        // finishes instead of letting the default handler pop it; otherwise default handling
        // applies.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else{

            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            }else{
                super.onBackPressed()
            }
        }
    }

    //region Drawer Layout
    fun expandLeftNavBar() {
        // Opens the drawer from the start edge; closing goes through collapseLeftNavBar or a back
        // press.
        drawer_layout.openDrawer(GravityCompat.START)
    }

    private fun collapseLeftNavBar() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }

    }
    //endregion


    private fun initLiveChatUserInfo(){
        // With no saved partner, nothing is sent to Freshchat.
        val partner = MPPreference.PartnerAppInfo.getAsObject()
        val baseUrl = MPPreference.BaseUrl.get()
        if (partner != null) {
            val freshchat = Freshchat.getInstance(applicationContext)
            val user = freshchat.user
            // The first-name prefix depends on a case-insensitive match of the stored base URL
            // against one fixed address: a match gives "AM: ", anything else "BY: ", followed by
            // the English label.
            if (baseUrl.equals("https://api.orders-backend.example/", ignoreCase = true)) {
                user.setFirstName("AM: " + partner.labels[LocalizationEnum.EN] as String)
            } else {
                user.setFirstName("BY: " + partner.labels[LocalizationEnum.EN] as String)
            }

            user.setEmail(partner.email)
            // The phone is passed with an empty country code.
            user.setPhone("", partner.phone)
            try {
                // setUser can throw MethodNotAllowedException, which is caught and printed.
                Freshchat.getInstance(applicationContext).setUser(user)
            } catch (e: MethodNotAllowedException) {
                e.printStackTrace()
            }
        }
    }

    private fun initFreshChat(){
        // App id and key come from AppConstants.
        val freshchatConfig = FreshchatConfig(
            AppConstants.FRESHCHAT_APP_ID,
            AppConstants.FRESHCHAT_APP_KEY
        )

        Freshchat.getInstance(applicationContext).init(freshchatConfig)
    }

    private fun initFreshChatFirebaseToken(firebaseToken : String?){
        // A null argument throws NullPointerException; the only caller passes the token inside a
        // let block, so it is non-null there.
        Freshchat.getInstance(this).setPushRegistrationToken(firebaseToken ?: throw NullPointerException())
    }

    private fun initNotificationConfigsForFreshChat(){
        // Enables sound, sets both icons and high priority, and names this activity to be launched
        // when the chat screen is finished.
        val freshchatNotificationConfig = FreshchatNotificationConfig()
            .setNotificationSoundEnabled(true)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setLargeIcon(R.drawable.ic_notification_icon)
            .launchActivityOnFinish(MainActivity::class.java.name)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        Freshchat.getInstance(applicationContext).setNotificationConfig(freshchatNotificationConfig)
    }
}
