/*
 * Gives typed access to the expanded form of an adjustment list item: nine views under a CardView
 * root, seven AppCompatTextView and two LinearLayoutCompat containers. The inflate overloads load
 * the adjustment_recycler_view_item_expanded layout and delegate to bind. bind looks up each child
 * by id in a fixed order and stops at the first one absent, throwing with its resource name. When
 * every lookup succeeds, it passes the views to the private constructor in that same order. The
 * two LinearLayoutCompat fields are plain containers, so callers can add their own child views to
 * them.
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

/**
 * Each public field is final and set once in the constructor, so a binding always points at the
 * same view tree it was built from.
 */
public final class AdjustmentRecyclerViewItemExpandedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView adjustmentExpanded;

  @NonNull
  public final AppCompatTextView changeTextView;

  @NonNull
  public final AppCompatTextView customerCommentExpanded;

  @NonNull
  public final AppCompatTextView idTextViewExpanded;

  @NonNull
  public final LinearLayoutCompat newOrderContainerExpanded;

  @NonNull
  public final LinearLayoutCompat optionsListContainer;

  @NonNull
  public final AppCompatTextView orderTimeTextViewExpanded;

  @NonNull
  public final AppCompatTextView pickUpTimeTextViewExpanded;

  @NonNull
  public final AppCompatTextView totalPriceExpanded;

  /**
   * Parameter order matches the lookup order in bind; swapping two same-typed arguments would
   * compile but bind views to the wrong fields.
   */
  private AdjustmentRecyclerViewItemExpandedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView adjustmentExpanded, @NonNull AppCompatTextView changeTextView,
      @NonNull AppCompatTextView customerCommentExpanded,
      @NonNull AppCompatTextView idTextViewExpanded,
      @NonNull LinearLayoutCompat newOrderContainerExpanded,
      @NonNull LinearLayoutCompat optionsListContainer,
      @NonNull AppCompatTextView orderTimeTextViewExpanded,
      @NonNull AppCompatTextView pickUpTimeTextViewExpanded,
      @NonNull AppCompatTextView totalPriceExpanded) {
    this.rootView = rootView;
    this.adjustmentExpanded = adjustmentExpanded;
    this.changeTextView = changeTextView;
    this.customerCommentExpanded = customerCommentExpanded;
    this.idTextViewExpanded = idTextViewExpanded;
    this.newOrderContainerExpanded = newOrderContainerExpanded;
    this.optionsListContainer = optionsListContainer;
    this.orderTimeTextViewExpanded = orderTimeTextViewExpanded;
    this.pickUpTimeTextViewExpanded = pickUpTimeTextViewExpanded;
    this.totalPriceExpanded = totalPriceExpanded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustmentRecyclerViewItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a ViewGroup and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustmentRecyclerViewItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attaching is left to
    // the flag check below.
    View root = inflater.inflate(R.layout.adjustment_recycler_view_item_expanded, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustmentRecyclerViewItemExpandedBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The order of lookups decides which id is reported. If both changeTextView and
    // totalPriceExpanded are absent, the break happens at changeTextView, the second lookup, and
    // totalPriceExpanded is never reached.
    missingId: {
      id = R.id.adjustmentExpanded;
      AppCompatTextView adjustmentExpanded = rootView.findViewById(id);
      if (adjustmentExpanded == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      AppCompatTextView changeTextView = rootView.findViewById(id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.customerCommentExpanded;
      AppCompatTextView customerCommentExpanded = rootView.findViewById(id);
      if (customerCommentExpanded == null) {
        break missingId;
      }

      id = R.id.idTextViewExpanded;
      AppCompatTextView idTextViewExpanded = rootView.findViewById(id);
      if (idTextViewExpanded == null) {
        break missingId;
      }

      id = R.id.newOrderContainerExpanded;
      // findViewById returns the type of the assigned variable, so a view with this id that is not
      // a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat newOrderContainerExpanded = rootView.findViewById(id);
      if (newOrderContainerExpanded == null) {
        break missingId;
      }

      id = R.id.optionsListContainer;
      LinearLayoutCompat optionsListContainer = rootView.findViewById(id);
      if (optionsListContainer == null) {
        break missingId;
      }

      id = R.id.orderTimeTextViewExpanded;
      AppCompatTextView orderTimeTextViewExpanded = rootView.findViewById(id);
      if (orderTimeTextViewExpanded == null) {
        break missingId;
      }

      id = R.id.pickUpTimeTextViewExpanded;
      AppCompatTextView pickUpTimeTextViewExpanded = rootView.findViewById(id);
      if (pickUpTimeTextViewExpanded == null) {
        break missingId;
      }

      id = R.id.totalPriceExpanded;
      AppCompatTextView totalPriceExpanded = rootView.findViewById(id);
      if (totalPriceExpanded == null) {
        break missingId;
      }

      // Casting the root to CardView requires the layout root to be a CardView.
      return new AdjustmentRecyclerViewItemExpandedBinding((CardView) rootView, adjustmentExpanded,
          changeTextView, customerCommentExpanded, idTextViewExpanded, newOrderContainerExpanded,
          optionsListContainer, orderTimeTextViewExpanded, pickUpTimeTextViewExpanded,
          totalPriceExpanded);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
