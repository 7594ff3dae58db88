/*
 * Does the same for reviews_fragment_layout: inflate creates the tree, and bind finds the single
 * RecyclerView by ID and pairs it with the root, throwing if it is absent.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ReviewsFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView reviewsRecyclerView;

    private ReviewsFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView reviewsRecyclerView) {
      this.rootView = rootView;
        this.reviewsRecyclerView = reviewsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reviews_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewsFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The label lets a failed lookup jump to the shared error path while id still holds the ID
        // that was not found.
        missingId: {
            id = R.id.reviewsRecyclerView;
            RecyclerView reviewsRecyclerView = rootView.findViewById(id);
            if (reviewsRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException here rather than the missing-view error.
            return new ReviewsFragmentLayoutBinding((LinearLayoutCompat) rootView,
                    reviewsRecyclerView);
        }
        // getResourceName turns the numeric ID into its full resource name so the message
        // identifies the view; it throws instead if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
