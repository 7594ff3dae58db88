/*
 * Binds a layout whose LinearLayoutCompat root holds a single RecyclerView of menu items. The
 * inflate overloads build the view unattached, add it to the parent only on request, and pass it
 * to bind. bind looks up that one list by id and throws a NullPointerException carrying its
 * resource name if it is absent. A returned binding therefore always has a non-null list.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MenuItemFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView menuItemRecyclerView;

  private MenuItemFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView menuItemRecyclerView) {
    this.rootView = rootView;
    this.menuItemRecyclerView = menuItemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent only lends
    // its layout parameters.
    View root = inflater.inflate(R.layout.menu_item_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.menuItemRecyclerView;
      RecyclerView menuItemRecyclerView = rootView.findViewById(id);
      if (menuItemRecyclerView == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a LinearLayoutCompat.
      return new MenuItemFragmentLayoutBinding((LinearLayoutCompat) rootView, menuItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
