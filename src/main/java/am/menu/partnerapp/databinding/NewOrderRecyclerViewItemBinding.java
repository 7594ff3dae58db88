/*
 * Binds one new_order_recycler_view_item card, a CardView, to its id, partner name, price and time
 * texts and the container that wraps them. inflate creates the card and delegates to bind. bind
 * checks the five ids one by one, stops at the first absent one and throws with its name.
 * Otherwise it returns an instance holding direct references, so reading a field costs no further
 * lookup.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class NewOrderRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final LinearLayoutCompat newOrderContainer;

  @NonNull
  public final AppCompatTextView partnerName;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  private NewOrderRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView idTextView, @NonNull LinearLayoutCompat newOrderContainer,
      @NonNull AppCompatTextView partnerName, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView timeTextView) {
    this.rootView = rootView;
    this.idTextView = idTextView;
    this.newOrderContainer = newOrderContainer;
    this.partnerName = partnerName;
    this.priceTextView = priceTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.new_order_recycler_view_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // idTextView, partnerName and priceTextView are ids shared with other layouts. Each lookup
    // searches only rootView's tree, so every match comes from this layout.
    missingId: {
      id = R.id.idTextView;
      AppCompatTextView idTextView = rootView.findViewById(id);
      if (idTextView == null) {
        break missingId;
      }

      // Order matters only for the error. If both newOrderContainer and timeTextView are missing,
      // the message names newOrderContainer, because it is checked first.
      id = R.id.newOrderContainer;
      LinearLayoutCompat newOrderContainer = rootView.findViewById(id);
      if (newOrderContainer == null) {
        break missingId;
      }

      id = R.id.partnerName;
      AppCompatTextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new NewOrderRecyclerViewItemBinding((CardView) rootView, idTextView,
          newOrderContainer, partnerName, priceTextView, timeTextView);
    }
    // This is reached only through a break, with id still holding the failed lookup.
    // getResourceName converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
