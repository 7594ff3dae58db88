package am.menu.data.NetworkModels

/**
 * The paging block of a page response. OrdersModel, MenuModel and FinanceTransfersModel share it,
 * and their top-level sort uses the same Sort shape.
 */
data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
) {
    data class Sort(
        val empty: Boolean,
        val sorted: Boolean,
        val unsorted: Boolean
    )
}
