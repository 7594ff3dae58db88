/*
 * Parsing follows the nesting: the top object wraps Reviews, whose content lists each review's
 * date, reviewer name and text.
 */
package am.menu.data.NetworkModels

/**
 * The reviews page sits one level down, under reviews.
 */
data class ReviewsModel(
    val reviews: Reviews
) {
    data class Reviews(
        val content: List<Content>
    ) {
        data class Content(
            val created: String,
            val memberName: String,
            val review: String
        )
    }
}
