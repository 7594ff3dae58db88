/*
 * Binds the login layout, whose root is a single AppCompatImageView with no child views to look
 * up, so bind only checks the view and casts it.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ActivityLoginBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, since there is no id lookup to fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatImageView throws ClassCastException here.
    return new ActivityLoginBinding((AppCompatImageView) rootView);
  }
}
