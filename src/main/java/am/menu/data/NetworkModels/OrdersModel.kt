package am.menu.data.NetworkModels

import am.menu.data.Enums.LocalizationEnum

/**
 * One page of orders. last is false while more pages follow.
 */
data class OrdersModel(
    val content: List<Content>,
    val last: Boolean
) {
    /**
     * The adapters drop duplicates by equality, so this stays a data class. pickUpTime is a var
     * because the accepted list copies in the time from the order details.
     */
    data class Content(
        val id: Int,
        val orderPlaceTime: String?,
        var pickUpTime: String?,
        val pickUpTimeBasic: String?,
        val price: Double,
        val labels: Map<LocalizationEnum, String>?
    )
}
