/*
 * Sets up process-wide state when the application starts: the context for AppConfig, the default
 * shared preferences, the stored language, then Koin with the partner module, repository and
 * view-model definitions.
 */
package am.menu.partnerapp

import am.menu.data.AppConfig
import am.menu.data.Enums.LocalizationEnum
import am.menu.data.Services.MPPreference
import am.menu.data.preference
import am.menu.partnerapp.DI.partnerModule
import am.menu.partnerapp.DI.partnerRepository
import am.menu.partnerapp.DI.partnerViewModels
import android.app.Application
import androidx.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    companion object {
        /**
         * Stays EN until onCreate reads the stored language from MPPreference.
         */
        var currentLanguage: LocalizationEnum = LocalizationEnum.EN
    }

    override fun onCreate() {
        super.onCreate()
        AppConfig.context = this
        preference = PreferenceManager.getDefaultSharedPreferences(this)
        currentLanguage = MPPreference.Languages.getAsEnum()
        startKoin {
            androidContext(this@App)
            modules(partnerModule, partnerRepository, partnerViewModels)
        }
    }
}
