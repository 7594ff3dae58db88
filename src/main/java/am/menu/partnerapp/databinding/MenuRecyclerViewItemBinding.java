/*
 * Wraps one inflated menu_recycler_view_item layout, a CardView holding an icon, a container and a
 * text view, and gives typed access to those three children. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id and builds the object only when all
 * three are found, so every public field is non-null once an instance exists. Callers keep the
 * returned object and use getRoot to place the card.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class MenuRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView menuIconImageView;

  @NonNull
  public final LinearLayoutCompat menuItemContainer;

  @NonNull
  public final AppCompatTextView menuTextView;

  private MenuRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView menuIconImageView,
      @NonNull LinearLayoutCompat menuItemContainer, @NonNull AppCompatTextView menuTextView) {
    this.rootView = rootView;
    this.menuIconImageView = menuIconImageView;
    this.menuItemContainer = menuItemContainer;
    this.menuTextView = menuTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done in the next step, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.menu_recycler_view_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. If
    // menuItemContainer is absent, bind stops there and never searches for menuTextView.
    missingId: {
      id = R.id.menuIconImageView;
      AppCompatImageView menuIconImageView = rootView.findViewById(id);
      if (menuIconImageView == null) {
        break missingId;
      }

      id = R.id.menuItemContainer;
      LinearLayoutCompat menuItemContainer = rootView.findViewById(id);
      if (menuItemContainer == null) {
        break missingId;
      }

      id = R.id.menuTextView;
      AppCompatTextView menuTextView = rootView.findViewById(id);
      if (menuTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new MenuRecyclerViewItemBinding((CardView) rootView, menuIconImageView,
          menuItemContainer, menuTextView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
