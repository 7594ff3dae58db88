/*
 * Binds the menu screen layout: a LinearLayoutCompat root holding a menu RecyclerView and a
 * CardView toolbar container. Both inflate overloads end in bind, which finds the list first and
 * the container second. It throws a NullPointerException with the first missing view's resource
 * name. Unlike in the transfer row binding, toolbarContainer here is a child found by id, not the
 * root.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final CardView toolbarContainer;

  private MenuFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView menuRecyclerView, @NonNull CardView toolbarContainer) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. With attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // findViewById searches the whole subtree under the root, so the container may be nested at
      // any depth.
      CardView toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayoutCompat.
      return new MenuFragmentBinding((LinearLayoutCompat) rootView, menuRecyclerView,
          toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
