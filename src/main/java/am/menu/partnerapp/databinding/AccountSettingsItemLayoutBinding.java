/*
 * Binds one settings row: a RelativeLayout root with a LinearLayoutCompat container, an edit text,
 * two image views and a title. It serves both standalone through inflate and as the nested binding
 * for each included row of the account settings screen. In that case the outer bind passes the
 * row's root view here.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class AccountSettingsItemLayoutBinding implements ViewBinding {
  /**
   * The same View handed to bind, cast to RelativeLayout; an included row whose root is of another
   * type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView endEditTextImageView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private AccountSettingsItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView endEditTextImageView,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
    this.endEditTextImageView = endEditTextImageView;
    this.firstImageView = firstImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind always receives the row root itself, not the parent; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.account_settings_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // If container and titleTextView are both missing, the break happens at container first and
      // only it is reported.
      id = R.id.container;
      LinearLayoutCompat container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.endEditTextImageView;
      AppCompatImageView endEditTextImageView = rootView.findViewById(id);
      if (endEditTextImageView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      AppCompatImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Built only when all five children were found; the binding holds references and no other
      // state.
      return new AccountSettingsItemLayoutBinding((RelativeLayout) rootView, container, editText,
          endEditTextImageView, firstImageView, titleTextView);
    }
    // When called from the account settings screen's bind, this exception propagates unchanged, so
    // the reported id is the row's child, not the include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
