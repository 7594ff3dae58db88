/*
 * Gives typed access to a CardView list item holding three AppCompatTextView children for date, id
 * and money text. Each inflate overload inflates the adjustment_recycler_view_item layout and
 * hands the root to bind. bind checks every child before building the object, so a holder never
 * sees a half-bound item.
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

public final class AdjustmentRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView moneyTextView;

  /**
   * Only bind calls this, so the three views are never null once an instance exists.
   */
  private AdjustmentRecyclerViewItemBinding(@NonNull CardView rootView,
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
  public static AdjustmentRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustmentRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; false keeps the inflater from attaching so
    // the flag below decides that alone.
    View root = inflater.inflate(R.layout.adjustment_recycler_view_item, parent, false);
    // Only safe with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustmentRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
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

      // The root must be a CardView; a layout whose root is another type fails here with
      // ClassCastException.
      return new AdjustmentRecyclerViewItemBinding((CardView) rootView, dateTextView, idTextView,
          moneyTextView);
    }
    // The block returns on success, so this line runs only after a break. Lookups go date, id,
    // money, so with idTextView and moneyTextView both absent the message names idTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
