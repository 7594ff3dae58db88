/*
 * Wraps the expanded order-history item layout: a CardView root and ten child views, among them an
 * options RecyclerView, three LinearLayoutCompat containers and several text views. Each inflate
 * method passes the new root to bind. bind looks the ten ids up in a fixed order and constructs
 * the holder only if every one is found; otherwise it throws with the resource name of the first
 * missing id. getRoot returns the same CardView that bind cast, so the fields and the root belong
 * to one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OrderHistoryRecyclerViewItemExpandedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView changeTextView;

  @NonNull
  public final AppCompatTextView customerCommentExpanded;

  @NonNull
  public final AppCompatTextView idTextViewExpanded;

  @NonNull
  public final LinearLayoutCompat newOrderContainerExpanded;

  @NonNull
  public final RecyclerView optionsListRecycler;

  @NonNull
  public final LinearLayoutCompat orderTimeContainer;

  @NonNull
  public final AppCompatTextView orderTimeTextViewExpanded;

  /**
   * Unlike the no-answer expanded item, this layout has no pickUpTimeContainer around the pick-up
   * time text. placeTimeContainer is bound here instead.
   */
  @NonNull
  public final AppCompatTextView pickUpTimeTextViewExpanded;

  @NonNull
  public final LinearLayoutCompat placeTimeContainer;

  @NonNull
  public final AppCompatTextView totalPriceExpanded;

  /**
   * Called only from bind, after every lookup returned non-null, so no public field is ever null.
   */
  private OrderHistoryRecyclerViewItemExpandedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView changeTextView,
      @NonNull AppCompatTextView customerCommentExpanded,
      @NonNull AppCompatTextView idTextViewExpanded,
      @NonNull LinearLayoutCompat newOrderContainerExpanded,
      @NonNull RecyclerView optionsListRecycler, @NonNull LinearLayoutCompat orderTimeContainer,
      @NonNull AppCompatTextView orderTimeTextViewExpanded,
      @NonNull AppCompatTextView pickUpTimeTextViewExpanded,
      @NonNull LinearLayoutCompat placeTimeContainer,
      @NonNull AppCompatTextView totalPriceExpanded) {
    this.rootView = rootView;
    this.changeTextView = changeTextView;
    this.customerCommentExpanded = customerCommentExpanded;
    this.idTextViewExpanded = idTextViewExpanded;
    this.newOrderContainerExpanded = newOrderContainerExpanded;
    this.optionsListRecycler = optionsListRecycler;
    this.orderTimeContainer = orderTimeContainer;
    this.orderTimeTextViewExpanded = orderTimeTextViewExpanded;
    this.pickUpTimeTextViewExpanded = pickUpTimeTextViewExpanded;
    this.placeTimeContainer = placeTimeContainer;
    this.totalPriceExpanded = totalPriceExpanded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryRecyclerViewItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryRecyclerViewItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned. The addView call below attaches it
    // manually and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_history_recycler_view_item_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryRecyclerViewItemExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // changeTextView is checked first, so it is the name reported if several views are missing.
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
      LinearLayoutCompat newOrderContainerExpanded = rootView.findViewById(id);
      if (newOrderContainerExpanded == null) {
        break missingId;
      }

      // Looked up by R.id.optionsListRecycler, while the no-answer expanded item finds its field
      // of the same name under options_list_recycler.
      id = R.id.optionsListRecycler;
      RecyclerView optionsListRecycler = rootView.findViewById(id);
      if (optionsListRecycler == null) {
        break missingId;
      }

      id = R.id.orderTimeContainer;
      LinearLayoutCompat orderTimeContainer = rootView.findViewById(id);
      if (orderTimeContainer == null) {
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

      id = R.id.placeTimeContainer;
      LinearLayoutCompat placeTimeContainer = rootView.findViewById(id);
      if (placeTimeContainer == null) {
        break missingId;
      }

      id = R.id.totalPriceExpanded;
      AppCompatTextView totalPriceExpanded = rootView.findViewById(id);
      if (totalPriceExpanded == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast unchecked and must be a
      // CardView.
      return new OrderHistoryRecyclerViewItemExpandedBinding((CardView) rootView, changeTextView,
          customerCommentExpanded, idTextViewExpanded, newOrderContainerExpanded,
          optionsListRecycler, orderTimeContainer, orderTimeTextViewExpanded,
          pickUpTimeTextViewExpanded, placeTimeContainer, totalPriceExpanded);
    }
    // If only placeTimeContainer is absent, the nine lookups before it succeed and the message
    // names placeTimeContainer; totalPriceExpanded is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
