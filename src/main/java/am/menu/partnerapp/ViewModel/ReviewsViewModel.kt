package am.menu.partnerapp.ViewModel

import am.menu.data.NetworkModels.ReviewsModel
import am.menu.data.Repository.ReviewsRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class ReviewsViewModel(application: Application, private var reviewsViewModel: ReviewsRepository) : AndroidViewModel(application) {

    /**
     *  Get reviews method
     */
    fun getReviews(page: Int, size: Int) : LiveData<ReviewsModel>{
        // reviewsViewModel holds the ReviewsRepository. page and size must be non-null, unlike the
        // other paging calls.
        return reviewsViewModel.getReviews(page, size)
    }

}
