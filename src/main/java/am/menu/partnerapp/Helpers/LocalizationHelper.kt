/*
 * Builds a context whose configuration uses a given language, also making that language the
 * default and taking the layout direction from it.
 */
package am.menu.partnerapp.Helpers

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build

import java.util.Locale

object LocalizationHelper {

    class LocaleContextWrapper(cnt: Context) :
        ContextWrapper(cnt) {
        companion object {
            fun wrap(context: Context, language: String): Context {
                val config: Configuration = context.resources.configuration
                val locale = Locale(language)
                // Locale.setDefault changes the default for the whole process, not only for the
                // returned context.
                Locale.setDefault(locale)
                config.setLayoutDirection(locale)
                config.setLocale(locale)
                // On API 24 and above the locale is set again through setLocale, while older
                // versions assign the deprecated locale field directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(config, locale)
                } else {
                    setSystemLocaleLegacy(config, locale)
                }
                // The new locale takes effect through the returned context, so callers must use it
                // in place of the original.
                return context.createConfigurationContext(config)
            }

            private fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
                config.locale = locale
            }

            fun setSystemLocale(config: Configuration, locale: Locale) {
                config.setLocale(locale)
            }
        }
    }
}
