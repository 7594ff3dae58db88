package am.menu.data.NetworkModels

/**
 * language is a locale code such as "en" or "hy".
 */
data class LanguagePostModel(
    val language: String
)
