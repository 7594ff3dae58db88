package am.menu.data.NetworkModels

import am.menu.data.Enums.LocalizationEnum

/**
 * One page of menu categories.
 */
data class MenuModel(
    val content: List<Content>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Pageable.Sort,
    val totalElements: Int,
    val totalPages: Int
) {
    data class Content(
        val active: Boolean,
        val id: Int,
        val labels: Map<LocalizationEnum, String>
    )
}
