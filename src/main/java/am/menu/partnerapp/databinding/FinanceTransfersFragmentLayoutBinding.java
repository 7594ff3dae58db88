/*
 * Binds a layout whose root is a single RecyclerView of finance transfers, so there are no child
 * lookups. inflate builds the view without attaching, adds it to the parent only on request, and
 * then bind casts the root. The list field and getRoot() return the same RecyclerView.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FinanceTransfersFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView financeTransfersRecyclerView;

  private FinanceTransfersFragmentLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView financeTransfersRecyclerView) {
    this.rootView = rootView;
    this.financeTransfersRecyclerView = financeTransfersRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceTransfersFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceTransfersFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.finance_transfers_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceTransfersFragmentLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message. A non-null root that is not
    // a RecyclerView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView financeTransfersRecyclerView = (RecyclerView) rootView;

    return new FinanceTransfersFragmentLayoutBinding((RecyclerView) rootView,
        financeTransfersRecyclerView);
  }
}
