/*
 * Binds the language chooser layout, whose root is itself the RecyclerView listing languages, so
 * no child needs to be found by id. The inflate overloads create the view unattached, add it to
 * the parent only when asked, and pass it to bind, which casts the root.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LanguageAlertDialogChooserBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  private LanguageAlertDialogChooserBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView languageRecyclerView) {
    this.rootView = rootView;
    this.languageRecyclerView = languageRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAlertDialogChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageAlertDialogChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.language_alert_dialog_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageAlertDialogChooserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root of another type throws a ClassCastException
    // here.
    RecyclerView languageRecyclerView = (RecyclerView) rootView;

    return new LanguageAlertDialogChooserBinding((RecyclerView) rootView, languageRecyclerView);
  }
}
