/*
 * Binds the expanded accepted-order card layout: a CardView root holding fifteen child views.
 * These are ten text views, three LinearLayoutCompat containers, a RecyclerView and a ProgressBar.
 * Either inflate overload creates the view tree and hands it to bind. bind resolves every child by
 * id and returns one holder of final references, or throws when any id is absent. Callers show or
 * hide the containers and fill the text views through the public fields.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AcceptedOrderRecyclerViewItemExpandedBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; it is the same object passed to bind, only cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView changeTextView;

  @NonNull
  public final AppCompatTextView customerCommentExpanded;

  @NonNull
  public final AppCompatTextView doneTextView;

  @NonNull
  public final AppCompatTextView idTextViewExpanded;

  @NonNull
  public final LinearLayoutCompat newOrderContainerExpanded;

  /**
   * Only the view is bound here; no adapter or layout manager is attached, so the list shows
   * nothing until a caller sets them.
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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressBarTimerTextViewExpanded;

  @NonNull
  public final AppCompatTextView readyTextView;

  @NonNull
  public final AppCompatTextView titleTextViewExpanded;

  @NonNull
  public final AppCompatTextView totalPriceExpanded;

  /**
   * Takes the views in alphabetical order of their ids, the same order bind looks them up. Adding
   * a view means keeping the parameter, field and lookup lists in step.
   */
  private AcceptedOrderRecyclerViewItemExpandedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView changeTextView,
      @NonNull AppCompatTextView customerCommentExpanded, @NonNull AppCompatTextView doneTextView,
      @NonNull AppCompatTextView idTextViewExpanded,
      @NonNull LinearLayoutCompat newOrderContainerExpanded,
      @NonNull RecyclerView optionsListRecycler, @NonNull LinearLayoutCompat orderTimeContainer,
      @NonNull AppCompatTextView orderTimeTextViewExpanded,
      @NonNull LinearLayoutCompat pickUpTimeContainer,
      @NonNull AppCompatTextView pickUpTimeTextViewExpanded, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressBarTimerTextViewExpanded,
      @NonNull AppCompatTextView readyTextView,
      @NonNull AppCompatTextView titleTextViewExpanded,
      @NonNull AppCompatTextView totalPriceExpanded) {
    this.rootView = rootView;
    this.changeTextView = changeTextView;
    this.customerCommentExpanded = customerCommentExpanded;
    this.doneTextView = doneTextView;
    this.idTextViewExpanded = idTextViewExpanded;
    this.newOrderContainerExpanded = newOrderContainerExpanded;
    this.optionsListRecycler = optionsListRecycler;
    this.orderTimeContainer = orderTimeContainer;
    this.orderTimeTextViewExpanded = orderTimeTextViewExpanded;
    this.pickUpTimeContainer = pickUpTimeContainer;
    this.pickUpTimeTextViewExpanded = pickUpTimeTextViewExpanded;
    this.progressBar = progressBar;
    this.progressBarTimerTextViewExpanded = progressBarTimerTextViewExpanded;
    this.readyTextView = readyTextView;
    this.titleTextViewExpanded = titleTextViewExpanded;
    this.totalPriceExpanded = totalPriceExpanded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptedOrderRecyclerViewItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so layout_ attributes on the card's XML root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptedOrderRecyclerViewItemExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the card root that bind expects;
    // attaching manually afterwards keeps that true. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.accepted_order_recycler_view_item_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptedOrderRecyclerViewItemExpandedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in this order. If both doneTextView and readyTextView are absent, id still
      // holds R.id.doneTextView at the break, so the message names doneTextView only.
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

      id = R.id.doneTextView;
      AppCompatTextView doneTextView = rootView.findViewById(id);
      if (doneTextView == null) {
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
      // findViewById casts generically, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than returning null.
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarTimerTextViewExpanded;
      AppCompatTextView progressBarTimerTextViewExpanded = rootView.findViewById(id);
      if (progressBarTimerTextViewExpanded == null) {
        break missingId;
      }

      id = R.id.readyTextView;
      AppCompatTextView readyTextView = rootView.findViewById(id);
      if (readyTextView == null) {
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

      // Reached only when all fifteen lookups succeed; the cast requires the layout root to be a
      // CardView.
      return new AcceptedOrderRecyclerViewItemExpandedBinding((CardView) rootView, changeTextView,
          customerCommentExpanded, doneTextView, idTextViewExpanded, newOrderContainerExpanded,
          optionsListRecycler, orderTimeContainer, orderTimeTextViewExpanded, pickUpTimeContainer,
          pickUpTimeTextViewExpanded, progressBar, progressBarTimerTextViewExpanded,
          readyTextView, titleTextViewExpanded, totalPriceExpanded);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a layout lacking a view fails
    // as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
