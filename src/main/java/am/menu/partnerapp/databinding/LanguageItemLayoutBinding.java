/*
 * Binds one language row: a LinearLayoutCompat root holding a radio button and a title text view.
 * inflate builds the row detached, adds it to a parent only when asked, and then bind resolves the
 * children. bind checks the radio button before the title, so the first one missing decides which
 * resource name the thrown NullPointerException carries.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LanguageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as the root; bind does not look it up by id.
   */
  @NonNull
  public final LinearLayoutCompat languageContainer;

  @NonNull
  public final AppCompatRadioButton languageRadioButton;

  @NonNull
  public final AppCompatTextView languageTitle;

  private LanguageItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat languageContainer,
      @NonNull AppCompatRadioButton languageRadioButton,
      @NonNull AppCompatTextView languageTitle) {
    this.rootView = rootView;
    this.languageContainer = languageContainer;
    this.languageRadioButton = languageRadioButton;
    this.languageTitle = languageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies its layout parameters even though the view is not
    // attached yet. Attaching, when requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.language_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayoutCompat throws a
      // ClassCastException even if both children exist.
      LinearLayoutCompat languageContainer = (LinearLayoutCompat) rootView;

      id = R.id.languageRadioButton;
      AppCompatRadioButton languageRadioButton = rootView.findViewById(id);
      if (languageRadioButton == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      AppCompatTextView languageTitle = rootView.findViewById(id);
      if (languageTitle == null) {
        break missingId;
      }

      return new LanguageItemLayoutBinding((LinearLayoutCompat) rootView, languageContainer,
          languageRadioButton, languageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
