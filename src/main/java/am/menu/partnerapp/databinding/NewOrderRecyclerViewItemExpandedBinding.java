/*
 * Holds typed references to the fourteen child views of new_order_recycler_view_item_expanded.
 * This CardView carries accept and reject texts, order and pick-up time rows with their
 * containers, a picker container, a customer comment, a total price and an options RecyclerView.
 * Both inflate overloads produce the tree and pass it to bind. bind resolves the ids in a fixed
 * order and returns an instance only when none is missing. All fields are final, and nothing here
 * changes the views, so showing, hiding or filling them is left to the code that holds the
 * binding.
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

public final class NewOrderRecyclerViewItemExpandedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView acceptTextView;

  @NonNull
  public final AppCompatTextView changePickUpTimeExpanded;

  @NonNull
  public final AppCompatTextView customerCommentExpanded;

  @NonNull
  public final AppCompatTextView idTextViewExpanded;

  @NonNull
  public final LinearLayoutCompat newOrderContainerExpanded;

  /**
   * This class only stores the list and sets no adapter or layout manager on it.
   */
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

  /**
   * Only the reference is kept here. This class changes neither the visibility nor the contents of
   * the picker or time containers.
   */
  @NonNull
  public final LinearLayoutCompat pickerContainer;

  @NonNull
  public final AppCompatTextView rejectTextView;

  @NonNull
  public final AppCompatTextView titleTextViewExpanded;

  @NonNull
  public final AppCompatTextView totalPriceExpanded;

  private NewOrderRecyclerViewItemExpandedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView acceptTextView,
      @NonNull AppCompatTextView changePickUpTimeExpanded,
      @NonNull AppCompatTextView customerCommentExpanded,
      @NonNull AppCompatTextView idTextViewExpanded,
      @NonNull LinearLayoutCompat newOrderContainerExpanded,
      @NonNull RecyclerView optionsListRecycler,
      @NonNull LinearLayoutCompat orderTimeContainer,
      @NonNull AppCompatTextView orderTimeTextViewExpanded,
      @NonNull LinearLayoutCompat pickUpTimeContainer,
      @NonNull AppCompatTextView pickUpTimeTextViewExpanded,
      @NonNull LinearLayoutCompat pickerContainer, @NonNull AppCompatTextView rejectTextView,
      @NonNull AppCompatTextView titleTextViewExpanded,
      @NonNull AppCompatTextView totalPriceExpanded) {
    this.rootView = rootView;
    this.acceptTextView = acceptTextView;
    this.changePickUpTimeExpanded = changePickUpTimeExpanded;
    this.customerCommentExpanded = customerCommentExpanded;
    this.idTextViewExpanded = idTextViewExpanded;
    this.newOrderContainerExpanded = newOrderContainerExpanded;
    this.optionsListRecycler = optionsListRecycler;
    this.orderTimeContainer = orderTimeContainer;
    this.orderTimeTextViewExpanded = orderTimeTextViewExpanded;
    this.pickUpTimeContainer = pickUpTimeContainer;
    this.pickUpTimeTextViewExpanded = pickUpTimeTextViewExpanded;
    this.pickerContainer = pickerContainer;
    this.rejectTextView = rejectTextView;
    this.titleTextViewExpanded = titleTextViewExpanded;
    this.totalPriceExpanded = totalPriceExpanded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderRecyclerViewItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderRecyclerViewItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.new_order_recycler_view_item_expanded, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderRecyclerViewItemExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failed id. For example, if
    // pickerContainer is missing, the ten lookups from acceptTextView through
    // pickUpTimeTextViewExpanded succeed, the throw names pickerContainer, and the last three ids
    // are never searched.
    missingId: {
      id = R.id.acceptTextView;
      AppCompatTextView acceptTextView = rootView.findViewById(id);
      if (acceptTextView == null) {
        break missingId;
      }

      id = R.id.changePickUpTimeExpanded;
      AppCompatTextView changePickUpTimeExpanded = rootView.findViewById(id);
      if (changePickUpTimeExpanded == null) {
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

      id = R.id.optionsListRecycler;
      // findViewById casts to the assigned type. If the view with this id is not a RecyclerView,
      // this line throws ClassCastException instead of reaching the break.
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

      id = R.id.pickerContainer;
      LinearLayoutCompat pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.rejectTextView;
      AppCompatTextView rejectTextView = rootView.findViewById(id);
      if (rejectTextView == null) {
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

      // This is reached only when all fourteen lookups succeeded. The cast needs the layout's root
      // to be a CardView; otherwise it throws ClassCastException.
      return new NewOrderRecyclerViewItemExpandedBinding((CardView) rootView, acceptTextView,
          changePickUpTimeExpanded, customerCommentExpanded, idTextViewExpanded,
          newOrderContainerExpanded, optionsListRecycler, orderTimeContainer,
          orderTimeTextViewExpanded, pickUpTimeContainer, pickUpTimeTextViewExpanded,
          pickerContainer, rejectTextView, titleTextViewExpanded, totalPriceExpanded);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so the message shows which of the fourteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
