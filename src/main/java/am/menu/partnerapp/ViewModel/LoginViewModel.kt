/*
 * Wraps login and logout by delegating to the login repository and returning its LiveData, a
 * string result for login and a boolean for logout.
 */
package am.menu.partnerapp.ViewModel

import am.menu.data.NetworkModels.LoginPostModel
import am.menu.data.Repository.LoginRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class LoginViewModel(application: Application, private var loginRepository: LoginRepository) : AndroidViewModel(application) {

    /**
     *  Log in to account
     */
    fun login(loginBody: LoginPostModel) : LiveData<String>{
        return loginRepository.login(loginBody)
    }

    /**
     *  Log out from account
     */
    fun logOut() : LiveData<Boolean>{
        return loginRepository.logOut()
    }

}
