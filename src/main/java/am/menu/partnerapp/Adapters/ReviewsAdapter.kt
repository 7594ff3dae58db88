/*
 * Displays reviews in a RecyclerView: addData appends items to an internal list and refreshes it,
 * and each bound row shows the review's creation date in "dd MMM yyyy" form, its text and the
 * reviewer's name through views each holder looks up once.
 */
package am.menu.partnerapp.Adapters

import am.menu.data.NetworkModels.ReviewsModel
import am.menu.data.Utils.Utils
import am.menu.partnerapp.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class ReviewsAdapter : RecyclerView.Adapter<ReviewsAdapter.ReviewsViewHolder>() {
    /**
     * Owned by the adapter and only grown through addData; nothing here removes or replaces items,
     * so repeated calls accumulate.
     */
    private val reviewsList = mutableListOf<ReviewsModel.Reviews.Content>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.reviews_recycler_view_item, parent, false)
        return ReviewsViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return reviewsList.size
    }
     fun addData(reviewsList: List<ReviewsModel.Reviews.Content>) {
        this.reviewsList.addAll(reviewsList)
        // Refreshes every row rather than only the appended range, so all visible rows are rebound
        // after each append.
        notifyDataSetChanged()
    }

     override fun  onBindViewHolder(holder: ReviewsViewHolder, position: Int) {
        val currentItem = reviewsList[position]
        holder.dateTextView.text=Utils.formatDates(currentItem.created, formatPattern = "dd MMM yyyy")
        holder.reviewersTextView.text=currentItem.review
        holder.nameReviewersTextView.text=currentItem.memberName

    }

    inner class ReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are found once when the holder is created, so binding does no repeated
         * lookups.
         */
        val dateTextView: AppCompatTextView = itemView.findViewById(R.id.dateTextView)
        val nameReviewersTextView: AppCompatTextView = itemView.findViewById(R.id.nameReviewersTextView)
        val reviewersTextView: AppCompatTextView = itemView.findViewById(R.id.reviewersTextView)

    }
}
