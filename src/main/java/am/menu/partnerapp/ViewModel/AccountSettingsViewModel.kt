/*
 * Passes a notification token from the UI layer to the account settings repository and returns the
 * repository's LiveData unchanged, so callers observe the repository's result directly.
 */
package am.menu.partnerapp.ViewModel

import am.menu.data.Repository.AccountSettingsRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class AccountSettingsViewModel(application: Application, private var accountSettingsRepository: AccountSettingsRepository) : AndroidViewModel(application) {

    /**
     *  Register firebase notifications method
     */
    fun registerFirebaseNotification(token: String) : LiveData<Any?>{
        return accountSettingsRepository.registerFirebaseNotification(token)
    }

}
