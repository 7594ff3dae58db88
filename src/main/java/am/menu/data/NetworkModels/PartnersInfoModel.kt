package am.menu.data.NetworkModels

import am.menu.data.Enums.LocalizationEnum

/**
 * The signed-in partner. It is stored as JSON in preferences and parsed back from there.
 */
data class PartnersInfoModel(
    val defaultLanguage: String,
    val email: String,
    val id: Int,
    val labels: Map<LocalizationEnum, String>,
    val languages: Map<LocalizationEnum, String>,
    val phone: String,
    val username: String
)
