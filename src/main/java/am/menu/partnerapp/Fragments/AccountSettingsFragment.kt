/*
 * Builds the settings screen from the stored partner profile. It reads PartnerAppInfo once, fills
 * four read-only rows, ties a switch to the SoundOrVibrate preference and offers a language
 * picker. A picked language is posted through PartnersViewModel. Only when the returned LiveData
 * reports true is the language saved locally, and then the app restarts after a short delay. The
 * burger icon follows UserMessageStatus, and if no profile is stored only the toolbar, the badge
 * observer and the version label are set up.
 */
package am.menu.partnerapp.Fragments

import am.menu.data.NetworkModels.LanguagePostModel
import am.menu.data.Services.MPPreference.Languages
import am.menu.data.Services.MPPreference.PartnerAppInfo
import am.menu.data.Services.MPPreference.SoundOrVibrate
import am.menu.data.Services.MPPreference.UserMessageStatus
import am.menu.data.Utils.Utils
import am.menu.partnerapp.App
import am.menu.partnerapp.Adapters.AccountSettingsLanguageAdapter
import am.menu.partnerapp.Extensions.customAlertDialog
import am.menu.partnerapp.Extensions.hide
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.runDelayed
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.PartnersViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.freshchat.consumer.sdk.Freshchat

import org.koin.android.viewmodel.ext.android.viewModel


class AccountSettingsFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin, so the view model is first looked up when a language is sent.
     */
    private val partnerViewModel : PartnersViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.account_settings_fragment_layout
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val partnerInfo = PartnerAppInfo.getAsObject()

        // Selects tab index 2 in the host's bottom bar; this is skipped when the fragment is not
        // hosted by MainActivity.
        mainActivity?.findViewById<AHBottomNavigation>(R.id.bottomNavigation)?.setCurrentItem(2,false)

        view.findViewById<AppCompatImageView>(R.id.burgerImageView)?.setOnClickListener {
            mainActivity?.expandLeftNavBar()
        }

        // Observed with viewLifecycleOwner so updates stop once this fragment's view is destroyed;
        // true shows the badged burger icon and false shows the plain one.
        UserMessageStatus.getLiveData().observe(viewLifecycleOwner, Observer {
            if(it) {
                view.findViewById<AppCompatImageView>(R.id.burgerImageView)?.setImageResource(R.drawable.burger_menu_with_badge)
            }
            else {
                view.findViewById<AppCompatImageView>(R.id.burgerImageView).setImageResource(R.drawable.ic_burger_button)
            }
        })

        view.findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text = getString(R.string.settings)

        partnerInfo?.let {

            // Not focusable but clickable, so a tap never opens the keyboard and the field acts
            // like a button.
            view.findViewById<AppCompatEditText>(R.id.activeEditText).isFocusable = false
            view.findViewById<AppCompatEditText>(R.id.activeEditText).isClickable = true

            // The switch starts from the saved value, and every toggle writes straight to the
            // preference with no confirmation.
            view.findViewById<SwitchCompat>(R.id.activeSwitch).isChecked = SoundOrVibrate.get()
            view.findViewById<SwitchCompat>(R.id.activeSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
                SoundOrVibrate.set(isChecked)
            }

            // Every row layout reuses the same child ids (firstImageView, titleTextView, editText,
            // endEditTextImageView), so each lookup is scoped to its row view rather than the
            // fragment root.
            val branchNameLayout = view.findViewById<View>(R.id.branchNameLayout)
            branchNameLayout.findViewById<AppCompatImageView>(R.id.firstImageView).setImageResource(R.drawable.ic_outline_person)
            branchNameLayout.findViewById<AppCompatTextView>(R.id.titleTextView).text = branchNameLayout.context.getString(R.string.branch_name)
            branchNameLayout.findViewById<AppCompatEditText>(R.id.editText).isEnabled = false
            // The branch name is taken from labels using the app's current language as the key.
            branchNameLayout.findViewById<AppCompatEditText>(R.id.editText).setText(it.labels[App.currentLanguage])
            // The trailing icon is hidden because these rows are disabled and cannot be edited.
            branchNameLayout.findViewById<AppCompatImageView>(R.id.endEditTextImageView).hide()

            val emailLayout = view.findViewById<View>(R.id.emailLayout)
            emailLayout.findViewById<AppCompatImageView>(R.id.firstImageView).setImageResource(R.drawable.ic_outline_drafts_24px)
            emailLayout.findViewById<AppCompatTextView>(R.id.titleTextView).text = emailLayout.context.getString(R.string.email)
            emailLayout.findViewById<AppCompatEditText>(R.id.editText).isEnabled = false
            emailLayout.findViewById<AppCompatEditText>(R.id.editText).setText(it.email)
            emailLayout.findViewById<AppCompatImageView>(R.id.endEditTextImageView).hide()

            val callLayout = view.findViewById<View>(R.id.callLayout)
            callLayout.findViewById<AppCompatImageView>(R.id.firstImageView).setImageResource(R.drawable.ic_call)
            callLayout.findViewById<AppCompatTextView>(R.id.titleTextView).text = callLayout.context.getString(R.string.management_mobile_number)
            callLayout.findViewById<AppCompatEditText>(R.id.editText).isEnabled = false
            callLayout.findViewById<AppCompatEditText>(R.id.editText).setText(it.phone)
            callLayout.findViewById<AppCompatImageView>(R.id.endEditTextImageView).hide()

            val userNameLayout = view.findViewById<View>(R.id.userNameLayout)
            userNameLayout.findViewById<AppCompatImageView>(R.id.firstImageView).setImageResource(R.drawable.ic_outline_lock)
            userNameLayout.findViewById<AppCompatTextView>(R.id.titleTextView).text = userNameLayout.context.getString(R.string.userName)
            userNameLayout.findViewById<AppCompatEditText>(R.id.editText).isEnabled = false
            userNameLayout.findViewById<AppCompatEditText>(R.id.editText).setText(it.username)
            userNameLayout.findViewById<AppCompatImageView>(R.id.endEditTextImageView).hide()

            val languageLayout = view.findViewById<View>(R.id.languageLayout)
            languageLayout.findViewById<AppCompatImageView>(R.id.firstImageView).setImageResource(R.drawable.ic_outline_language)
            languageLayout.findViewById<AppCompatTextView>(R.id.titleTextView).text = languageLayout.context.getString(R.string.language)
            languageLayout.findViewById<AppCompatEditText>(R.id.editText).isFocusable = false
            languageLayout.findViewById<AppCompatEditText>(R.id.editText).isClickable = true
            // Shows the stored language in the form returned by Utils.getLocaleRightForm, given
            // the stored code and the partner's language list.
            languageLayout.findViewById<AppCompatEditText>(R.id.editText).setText(Utils.getLocaleRightForm(Languages.get(), it.languages))
            languageLayout.findViewById<AppCompatImageView>(R.id.endEditTextImageView).setImageResource(R.drawable.ic_outline_pen)

            // Shared by the row and its text field. Each call inflates a new dialog view and
            // adapter, so nothing from an earlier dialog is reused.
            val click = { ->
                val alertView = LayoutInflater.from(languageLayout.context).inflate(R.layout.language_alert_dialog_chooser, null)
                alertView.findViewById<RecyclerView>(R.id.languageRecyclerView)?.let { recyclerView ->
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,LinearLayoutManager.VERTICAL,false)
                    val languageAdapter = AccountSettingsLanguageAdapter()
                    recyclerView.adapter = languageAdapter
                    // Each pick sends a new request and adds a new observer. Only a result of
                    // exactly true acts; false or null does nothing, and the dialog stays open.
                    languageAdapter.itemClick = { language ->
                        partnerViewModel.sendLanguage(LanguagePostModel(language)).observe(viewLifecycleOwner, Observer {
                            if (it == true){
                                // Saved before the restart so that the relaunched app reads the
                                // new language.
                                Languages.set(language)
                                // Restart the app so the new locale is applied
                                runDelayed(300){
                                    // Runs after 300 ms. Freshchat is told about the locale change
                                    // first, and then the app is restarted.
                                    Freshchat.notifyAppLocaleChange(recyclerView.context)
                                    Utils.restartApp(recyclerView.context)
                                }
                            }
                        })

                    }
                    // Only the languages listed in the partner profile are offered.
                    languageAdapter.update(it.languages)
                }
                customAlertDialog(
                    languageLayout.context,
                    alertView, languageLayout.context.getString(R.string.choose_language)
                )
            }

            // Both the field and its row get the handler, because the clickable field takes taps
            // that land on it.
            languageLayout.findViewById<AppCompatEditText>(R.id.editText).onClick(click)
            languageLayout.onClick(click)

        }
        // Runs whether or not a profile was found, so the version label is always filled.
        initAppVersionName()

    }


    private fun initAppVersionName(){
        try {

            val pinfo = activity?.packageManager?.getPackageInfo(activity?.packageName,0)
            val versionName = pinfo?.versionName
            val versionCode = pinfo?.versionCode

            view!!.findViewById<AppCompatTextView>(R.id.appVersionName).text = "App version $versionName.$versionCode"

        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
