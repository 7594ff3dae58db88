/*
 * Binds one menu item row: a CardView root with an active switch and an item text view. inflate
 * creates the row detached, adds it to a parent only when attachToParent is true, and calls bind.
 * bind resolves the switch before the text view, so when both are missing the thrown
 * NullPointerException names the switch's resource. A returned binding holds both views.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class MenuItemRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final AppCompatTextView menuItemTextView;

  private MenuItemRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat activeSwitch, @NonNull AppCompatTextView menuItemTextView) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.menuItemTextView = menuItemTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters during inflation. Attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemRecyclerViewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activeSwitch;
      // The lookup expects a SwitchCompat; a view with this id of another type throws a
      // ClassCastException at the assignment.
      SwitchCompat activeSwitch = rootView.findViewById(id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.menuItemTextView;
      AppCompatTextView menuItemTextView = rootView.findViewById(id);
      if (menuItemTextView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a CardView.
      return new MenuItemRecyclerViewItemBinding((CardView) rootView, activeSwitch,
          menuItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
