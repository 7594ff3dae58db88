/*
 * Binds the collapsed order-history item: a CardView root holding three text views, for date, id
 * and money. inflate builds the tree and defers to bind, which looks the three up in that order
 * and either builds the holder or throws naming the first absent id.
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

public final class OrderHistoryRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView moneyTextView;

  private OrderHistoryRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView idTextView,
      @NonNull AppCompatTextView moneyTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.idTextView = idTextView;
    this.moneyTextView = moneyTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root, not the parent, is returned. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.order_history_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // dateTextView is checked first, so it is the id reported if several views are absent.
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.idTextView;
      AppCompatTextView idTextView = rootView.findViewById(id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.moneyTextView;
      AppCompatTextView moneyTextView = rootView.findViewById(id);
      if (moneyTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a CardView or this cast
      // throws.
      return new OrderHistoryRecyclerViewItemBinding((CardView) rootView, dateTextView, idTextView,
          moneyTextView);
    }
    // For example, with dateTextView present but idTextView missing, the block is left at the
    // second lookup, and the message names idTextView even if moneyTextView is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
