/*
 * Delegates partner info retrieval and language updates to the partners repository and returns its
 * LiveData; the language result is a nullable boolean, so observers should handle null as well as
 * true and false.
 */
package am.menu.partnerapp.ViewModel

import am.menu.data.NetworkModels.LanguagePostModel
import am.menu.data.Repository.PartnersRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class PartnersViewModel(application: Application, private var partnersRepository: PartnersRepository) : AndroidViewModel(application) {

    /**
     *  Get partners info method
     */
    fun getPartnersInfo() : LiveData<String>{
        return partnersRepository.getPartnersInfo()
    }

    /**
     *  Send language method
     */
    fun sendLanguage(languagePostModel: LanguagePostModel) : LiveData<Boolean?>{
        return partnersRepository.sendLanguage(languagePostModel)
    }

}
