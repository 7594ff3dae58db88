package am.menu.data.NetworkModels

/**
 * The body that switches a product on or off. categoryId has the same type as
 * MenuIdModel.Content.categoryId.
 */
data class MenuItemPostModel(
    val id: Int,
    val isActive: Boolean,
    val categoryId: Int
)
