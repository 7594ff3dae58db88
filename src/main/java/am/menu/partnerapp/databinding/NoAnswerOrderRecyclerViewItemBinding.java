/*
 * Binds a no_answer_order_recycler_view_item card to its id, price and title text views. inflate
 * creates the card and passes it to bind. bind resolves the three ids in order and throws on the
 * first absent one. Otherwise it returns an instance whose getRoot is the card itself.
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

public final class NoAnswerOrderRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private NoAnswerOrderRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView idTextView, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.idTextView = idTextView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAnswerOrderRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAnswerOrderRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.no_answer_order_recycler_view_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAnswerOrderRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // idTextView and priceTextView also appear in new_order_recycler_view_item. findViewById
      // searches only this root's tree.
      id = R.id.idTextView;
      AppCompatTextView idTextView = rootView.findViewById(id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      // This is checked last. If both priceTextView and titleTextView are absent, the error names
      // priceTextView.
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new NoAnswerOrderRecyclerViewItemBinding((CardView) rootView, idTextView,
          priceTextView, titleTextView);
    }
    // This is reached only through a break. getResourceName turns the failed id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
