package am.menu.data.NetworkModels

import am.menu.data.Enums.LocalizationEnum

/**
 * One page of the products in a menu category.
 */
data class MenuIdModel(
    val content: List<Content>
) {
    /**
     * active is a var because the list updates it in place after a successful switch.
     */
    data class Content(
        var active: Boolean,
        val categoryId: Int,
        val id: Int,
        val labels: Map<LocalizationEnum, String>
    )
}
