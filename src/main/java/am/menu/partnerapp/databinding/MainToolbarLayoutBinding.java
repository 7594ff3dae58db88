/*
 * Binds the main toolbar layout: a LinearLayoutCompat root with burgerImageView and a title text
 * view. inflate creates the view detached, adds it to a parent only when asked, and passes it to
 * bind. bind looks up burgerImageView first and the title second. It stops at the first missing
 * view and throws a NullPointerException with that view's resource name.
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
import androidx.viewbinding.ViewBinding;

public final class MainToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView burgerImageView;

  /**
   * Uses the same id, toolbarTitleTextView, as the title in the other toolbar binding. Each lookup
   * is scoped to its own root, so the two do not clash.
   */
  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private MainToolbarLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView burgerImageView,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.burgerImageView = burgerImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.main_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.burgerImageView;
      AppCompatImageView burgerImageView = rootView.findViewById(id);
      if (burgerImageView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; a root that is not a LinearLayoutCompat
      // throws a ClassCastException.
      return new MainToolbarLayoutBinding((LinearLayoutCompat) rootView, burgerImageView,
          toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
