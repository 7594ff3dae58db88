/*
 * Holds the views of one card in the reviews list: inflate builds the reviews_recycler_view_item
 * tree, and bind resolves three text views by ID, in the order date, reviewer name and review
 * text, stopping at the first that is missing. The root CardView is stored twice, once as the root
 * and once as toolbarContainer, and no lookup is made for the latter.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ReviewsRecyclerViewItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final AppCompatTextView nameReviewersTextView;

    @NonNull
    public final AppCompatTextView reviewersTextView;

    @NonNull
    public final CardView toolbarContainer;

    private ReviewsRecyclerViewItemBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView dateTextView,
            @NonNull AppCompatTextView nameReviewersTextView,
            @NonNull AppCompatTextView reviewersTextView, @NonNull CardView toolbarContainer) {
      this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.nameReviewersTextView = nameReviewersTextView;
        this.reviewersTextView = reviewersTextView;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root keeps layout params derived from parent but stays
        // detached, leaving attachment to whoever owns parent.
        View root = inflater.inflate(R.layout.reviews_recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewsRecyclerViewItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null; if both the date and the name
        // views were missing, the exception names only the date view's ID.
        missingId: {
            id = R.id.dateTextView;
            AppCompatTextView dateTextView = rootView.findViewById(id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.nameReviewersTextView;
            AppCompatTextView nameReviewersTextView = rootView.findViewById(id);
            if (nameReviewersTextView == null) {
                break missingId;
            }

            id = R.id.reviewersTextView;
            AppCompatTextView reviewersTextView = rootView.findViewById(id);
            if (reviewersTextView == null) {
                break missingId;
            }

            // The root card itself serves as the toolbar container.
            CardView toolbarContainer = (CardView) rootView;

            // Both casts of rootView require the layout's root to be a CardView; otherwise a
            // ClassCastException escapes instead of the missing-view exception.
            return new ReviewsRecyclerViewItemBinding((CardView) rootView, dateTextView,
                    nameReviewersTextView, reviewersTextView, toolbarContainer);
        }
        // Reached only through a break, when id holds the last ID looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
