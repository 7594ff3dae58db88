package am.menu.data.NetworkModels

/**
 * Receivable totals for a date range.
 */
data class FinanceReceivableModel(
    val adjustments: Double,
    val commission: Double,
    val sales: Double,
    val total: Double
)
