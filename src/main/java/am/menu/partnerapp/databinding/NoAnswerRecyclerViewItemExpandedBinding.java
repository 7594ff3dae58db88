/*
 * Wraps the no_answer_recycler_view_item_expanded layout so callers reach its views through typed
 * final fields instead of repeated lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind finds each of the eleven child views by id in a fixed order, then either
 * builds the holder or throws naming the first id it could not find. The root is cast to CardView
 * and getRoot returns that same object, so the binding and the inflated tree share one set of view
 * instances.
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

public final class NoAnswerRecyclerViewItemExpandedBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView customerCommentExpanded;

  @NonNull
  public final AppCompatTextView idTextViewExpanded;

  @NonNull
  public final LinearLayoutCompat newOrderContainerExpanded;

  @NonNull
  public final AppCompatTextView noAnswerTextView;

  @NonNull
  public final RecyclerView optionsListRecycler;

  @NonNull
  public final LinearLayoutCompat orderTimeContainer;

  @NonNull
  public final AppCompatTextView orderTimeTextViewExpanded;

  @NonNull
  public final LinearLayoutCompat pickUpTimeContainer;

  @NonNull
  public final AppCompatTextView pickUpTimeTextViewExpanded;

  @NonNull
  public final AppCompatTextView titleTextViewExpanded;

  @NonNull
  public final AppCompatTextView totalPriceExpanded;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * set once a binding exists.
   */
  private NoAnswerRecyclerViewItemExpandedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView customerCommentExpanded,
      @NonNull AppCompatTextView idTextViewExpanded,
      @NonNull LinearLayoutCompat newOrderContainerExpanded,
      @NonNull AppCompatTextView noAnswerTextView, @NonNull RecyclerView optionsListRecycler,
      @NonNull LinearLayoutCompat orderTimeContainer,
      @NonNull AppCompatTextView orderTimeTextViewExpanded,
      @NonNull LinearLayoutCompat pickUpTimeContainer,
      @NonNull AppCompatTextView pickUpTimeTextViewExpanded,
      @NonNull AppCompatTextView titleTextViewExpanded, @NonNull AppCompatTextView totalPriceExpanded) {
    this.rootView = rootView;
    this.customerCommentExpanded = customerCommentExpanded;
    this.idTextViewExpanded = idTextViewExpanded;
    this.newOrderContainerExpanded = newOrderContainerExpanded;
    this.noAnswerTextView = noAnswerTextView;
    this.optionsListRecycler = optionsListRecycler;
    this.orderTimeContainer = orderTimeContainer;
    this.orderTimeTextViewExpanded = orderTimeTextViewExpanded;
    this.pickUpTimeContainer = pickUpTimeContainer;
    this.pickUpTimeTextViewExpanded = pickUpTimeTextViewExpanded;
    this.titleTextViewExpanded = titleTextViewExpanded;
    this.totalPriceExpanded = totalPriceExpanded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAnswerRecyclerViewItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, so the caller
    // must supply them when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAnswerRecyclerViewItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item root rather than the
    // parent. The parent is still passed, so the root's layout params come from it.
    View root = inflater.inflate(R.layout.no_answer_recycler_view_item_expanded, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView that contains all eleven ids. A missing view throws below,
   * and a root of another type fails the cast in the final return.
   */
  @NonNull
  public static NoAnswerRecyclerViewItemExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.noAnswerTextView;
      AppCompatTextView noAnswerTextView = rootView.findViewById(id);
      if (noAnswerTextView == null) {
        break missingId;
      }

      // This view is looked up under options_list_recycler, while the history expanded item binds
      // its field of the same name under optionsListRecycler. A rename of the XML id must be
      // matched here.
      id = R.id.options_list_recycler;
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

      id = R.id.pickUpTimeContainer;
      LinearLayoutCompat pickUpTimeContainer = rootView.findViewById(id);
      if (pickUpTimeContainer == null) {
        break missingId;
      }

      id = R.id.pickUpTimeTextViewExpanded;
      AppCompatTextView pickUpTimeTextViewExpanded = rootView.findViewById(id);
      if (pickUpTimeTextViewExpanded == null) {
        break missingId;
      }

      id = R.id.titleTextViewExpanded;
      AppCompatTextView titleTextViewExpanded = rootView.findViewById(id);
      if (titleTextViewExpanded == null) {
        break missingId;
      }

      id = R.id.totalPriceExpanded;
      AppCompatTextView totalPriceExpanded = rootView.findViewById(id);
      if (totalPriceExpanded == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The unchecked cast assumes the layout's
      // root element is a CardView.
      return new NoAnswerRecyclerViewItemExpandedBinding((CardView) rootView,
          customerCommentExpanded, idTextViewExpanded, newOrderContainerExpanded,
          noAnswerTextView, optionsListRecycler, orderTimeContainer,
          orderTimeTextViewExpanded, pickUpTimeContainer, pickUpTimeTextViewExpanded,
          titleTextViewExpanded, totalPriceExpanded);
    }
    // Turns the numeric id left in id into its full resource name for the message. For example, if
    // both customerCommentExpanded and totalPriceExpanded are absent, only customerCommentExpanded
    // is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
