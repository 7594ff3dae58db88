/*
 * Wraps one inflated transfer row layout, a card holding date, id and money text views, and gives
 * callers typed references to them. Both inflate overloads lead into bind, which resolves the
 * three text views by id in a fixed order. It stops at the first one that is absent and throws
 * with that view's resource name. The card itself serves as both the root and toolbarContainer, so
 * those two fields hold the same object.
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

public final class FinanceTransfersFragmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView moneyTextView;

  /**
   * Not looked up by id: bind assigns the root card here, so this field always equals getRoot().
   */
  @NonNull
  public final CardView toolbarContainer;

  private FinanceTransfersFragmentItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView idTextView,
      @NonNull AppCompatTextView moneyTextView, @NonNull CardView toolbarContainer) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.idTextView = idTextView;
    this.moneyTextView = moneyTextView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceTransfersFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceTransfersFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters. Attaching is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.finance_transfers_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceTransfersFragmentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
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

      // The root must itself be a CardView. Any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      CardView toolbarContainer = (CardView) rootView;

      return new FinanceTransfersFragmentItemBinding((CardView) rootView, dateTextView,
          idTextView, moneyTextView, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
