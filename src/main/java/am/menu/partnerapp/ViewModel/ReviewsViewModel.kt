package am.menu.partnerapp.ViewModel

import am.menu.data.NetworkModels.ReviewsModel
import am.menu.data.Repository.ReviewsRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class ReviewsViewModel(application: Application, private var reviewsRepository: ReviewsRepository) : AndroidViewModel(application) {

    /**
     *  Get reviews method
     */
    fun getReviews(page: Int, size: Int) : LiveData<ReviewsModel>{
        // page and size must be non-null, unlike the other paging calls.
        return reviewsRepository.getReviews(page, size)
    }

}
