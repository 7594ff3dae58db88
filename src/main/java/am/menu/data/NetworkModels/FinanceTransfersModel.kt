package am.menu.data.NetworkModels

/**
 * One page of money transfers.
 */
data class FinanceTransfersModel(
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
        val amount: Double,
        val id: Int,
        val orderId: Int,
        val transactionDate: String
    )
}
