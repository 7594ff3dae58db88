/*
 * Each category row carries an active flag, an id and its labels keyed by LocalizationEnum.
 */
package am.menu.data.NetworkModels

import am.menu.data.Enums.LocalizationEnum

/**
 * One page of menu categories.
 */
data class MenuModel(
    val content: List<Content>
) {
    data class Content(
        val active: Boolean,
        val id: Int,
        val labels: Map<LocalizationEnum, String>
    )
}
