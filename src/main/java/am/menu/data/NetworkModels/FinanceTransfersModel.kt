/*
 * Each Content row gives a transfer's id, amount, order id and transaction date as text.
 */
package am.menu.data.NetworkModels

/**
 * One page of money transfers.
 */
data class FinanceTransfersModel(
    val content: List<Content>
) {
    data class Content(
        val amount: Double,
        val id: Int,
        val orderId: Int,
        val transactionDate: String
    )
}
