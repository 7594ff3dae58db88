/*
 * Each Content pairs an adjustment's id and amount with its order id and transaction date string.
 */
package am.menu.data.NetworkModels

/**
 * One page of adjustments. The details of one adjustment come back as an OrderIDModel.
 */
data class AdjustmentModel(
    val content: List<Content>
) {
    data class Content(
        val amount: Double,
        val id: Int,
        val orderId: Int,
        val transactionDate: String
    )
}
