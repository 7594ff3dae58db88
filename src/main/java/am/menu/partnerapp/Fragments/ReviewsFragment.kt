/*
 * Shows the first page of reviews, up to 20 requested from ReviewsViewModel, and sets the toolbar
 * title. Reviews with empty text are dropped before the rest are appended to the adapter. Only
 * page 0 is requested.
 */
package am.menu.partnerapp.Fragments

import am.menu.partnerapp.Adapters.ReviewsAdapter
import am.menu.partnerapp.Extensions.initRecyclerView
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.ReviewsViewModel

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewsFragment : BaseFragment() {
    private var reviewsAdapter = ReviewsAdapter()
    private val reviewViewModel: ReviewsViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.reviews_fragment_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is recreated with the view so that reloading page 0 does not add to rows
        // from an earlier view.
        reviewsAdapter = ReviewsAdapter()
        requireView().findViewById<RecyclerView>(R.id.reviewsRecyclerView)?.let {
            it.initRecyclerView(context, reviewsAdapter)
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text = getString(R.string.reviews)

        reviewViewModel.getReviews(0, 20).observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only reviews with non-empty text are shown
                reviewsAdapter.addData(it.reviews.content.filter { it.review.isNotEmpty() })
            }
        })
    }
}
