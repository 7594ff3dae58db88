/*
 * Gives typed access to the content_order layout: four RecyclerView lists and a CardView under a
 * RelativeLayout root. Both inflate overloads load the layout and pass its root to bind. bind
 * finds all five children by id, in a fixed order, and throws for the first one absent. Only when
 * all are present does it build the binding, so each public field is non-null.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A binding holds only references; it is valid as long as the inflated views it was built from.
 */
public final class ContentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView acceptedOrdersRecyclerView;

  @NonNull
  public final RecyclerView newOrdersRecyclerView;

  @NonNull
  public final RecyclerView noAnswerOrdersRecyclerView;

  @NonNull
  public final RecyclerView rejectedOrdersRecyclerView;

  @NonNull
  public final CardView toolbarContainer;

  /**
   * Four RecyclerView parameters share a type, so their order must match the lookup order in bind
   * or the lists would land in the wrong fields.
   */
  private ContentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView acceptedOrdersRecyclerView,
      @NonNull RecyclerView newOrdersRecyclerView,
      @NonNull RecyclerView noAnswerOrdersRecyclerView,
      @NonNull RecyclerView rejectedOrdersRecyclerView, @NonNull CardView toolbarContainer) {
    this.rootView = rootView;
    this.acceptedOrdersRecyclerView = acceptedOrdersRecyclerView;
    this.newOrdersRecyclerView = newOrdersRecyclerView;
    this.noAnswerOrdersRecyclerView = noAnswerOrdersRecyclerView;
    this.rejectedOrdersRecyclerView = rejectedOrdersRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so no layout params are derived and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; false leaves attachment to the attachToParent check.
    View root = inflater.inflate(R.layout.content_order, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Lookups run accepted, new, no-answer, rejected, then toolbar. If only
    // noAnswerOrdersRecyclerView and toolbarContainer are absent, the third lookup breaks, and the
    // message names noAnswerOrdersRecyclerView.
    missingId: {
      id = R.id.acceptedOrdersRecyclerView;
      RecyclerView acceptedOrdersRecyclerView = rootView.findViewById(id);
      if (acceptedOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.newOrdersRecyclerView;
      RecyclerView newOrdersRecyclerView = rootView.findViewById(id);
      if (newOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.noAnswerOrdersRecyclerView;
      RecyclerView noAnswerOrdersRecyclerView = rootView.findViewById(id);
      if (noAnswerOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.rejectedOrdersRecyclerView;
      RecyclerView rejectedOrdersRecyclerView = rootView.findViewById(id);
      if (rejectedOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      CardView toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException.
      return new ContentOrderBinding((RelativeLayout) rootView, acceptedOrdersRecyclerView,
          newOrdersRecyclerView, noAnswerOrdersRecyclerView, rejectedOrdersRecyclerView,
          toolbarContainer);
    }
    // Runs only after a break, since the block returns on success; id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
