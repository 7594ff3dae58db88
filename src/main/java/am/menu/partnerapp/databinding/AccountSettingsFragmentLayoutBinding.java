/*
 * Binds the account settings screen: a LinearLayoutCompat root with an edit text, a switch, a
 * version label, a sound container, a toolbar card and six included rows. Each row gets its own
 * AccountSettingsItemLayoutBinding. bind looks up each child by id in alphabetical order. For an
 * included row it finds the row's root view and then delegates to
 * AccountSettingsItemLayoutBinding.bind, so one call builds the whole tree of bindings. Any
 * missing id, at either level, ends in a NullPointerException naming that id.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class AccountSettingsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText activeEditText;

  @NonNull
  public final SwitchCompat activeSwitch;

  @NonNull
  public final AppCompatTextView appVersionName;

  /**
   * A nested binding rather than a view: the row's children are reached as
   * branchNameLayout.titleTextView, branchNameLayout.editText and so on.
   */
  @NonNull
  public final AccountSettingsItemLayoutBinding branchNameLayout;

  @NonNull
  public final AccountSettingsItemLayoutBinding callLayout;

  @NonNull
  public final LinearLayoutCompat containerSound;

  @NonNull
  public final AccountSettingsItemLayoutBinding emailLayout;

  @NonNull
  public final AccountSettingsItemLayoutBinding languageLayout;

  @NonNull
  public final AccountSettingsItemLayoutBinding orderDelayLayout;

  @NonNull
  public final CardView toolbarContainer;

  @NonNull
  public final AccountSettingsItemLayoutBinding userNameLayout;

  /**
   * All six row bindings are already fully bound when passed in; the constructor only stores
   * references.
   */
  private AccountSettingsFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText activeEditText, @NonNull SwitchCompat activeSwitch,
      @NonNull AppCompatTextView appVersionName,
      @NonNull AccountSettingsItemLayoutBinding branchNameLayout,
      @NonNull AccountSettingsItemLayoutBinding callLayout,
      @NonNull LinearLayoutCompat containerSound,
      @NonNull AccountSettingsItemLayoutBinding emailLayout,
      @NonNull AccountSettingsItemLayoutBinding languageLayout,
      @NonNull AccountSettingsItemLayoutBinding orderDelayLayout,
      @NonNull CardView toolbarContainer,
      @NonNull AccountSettingsItemLayoutBinding userNameLayout) {
    this.rootView = rootView;
    this.activeEditText = activeEditText;
    this.activeSwitch = activeSwitch;
    this.appVersionName = appVersionName;
    this.branchNameLayout = branchNameLayout;
    this.callLayout = callLayout;
    this.containerSound = containerSound;
    this.emailLayout = emailLayout;
    this.languageLayout = languageLayout;
    this.orderDelayLayout = orderDelayLayout;
    this.toolbarContainer = toolbarContainer;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so bind gets the inflated LinearLayoutCompat root. Attaching
    // through parent.addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.account_settings_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.activeEditText;
      AppCompatEditText activeEditText = rootView.findViewById(id);
      if (activeEditText == null) {
        break missingId;
      }

      id = R.id.activeSwitch;
      SwitchCompat activeSwitch = rootView.findViewById(id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.appVersionName;
      AppCompatTextView appVersionName = rootView.findViewById(id);
      if (appVersionName == null) {
        break missingId;
      }

      // Included rows are fetched as plain View because the lookup only needs the row's root; the
      // nested bind's cast to RelativeLayout fixes its type.
      id = R.id.branchNameLayout;
      View branchNameLayout = rootView.findViewById(id);
      if (branchNameLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If the row lacks one of its own children, it
      // throws here with that child's id, and the outer missingId block never sees it.
      AccountSettingsItemLayoutBinding binding_branchNameLayout = AccountSettingsItemLayoutBinding.bind(branchNameLayout);

      id = R.id.callLayout;
      View callLayout = rootView.findViewById(id);
      if (callLayout == null) {
        break missingId;
      }
      AccountSettingsItemLayoutBinding binding_callLayout = AccountSettingsItemLayoutBinding.bind(callLayout);

      id = R.id.containerSound;
      LinearLayoutCompat containerSound = rootView.findViewById(id);
      if (containerSound == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      View emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }
      AccountSettingsItemLayoutBinding binding_emailLayout = AccountSettingsItemLayoutBinding.bind(emailLayout);

      id = R.id.languageLayout;
      View languageLayout = rootView.findViewById(id);
      if (languageLayout == null) {
        break missingId;
      }
      AccountSettingsItemLayoutBinding binding_languageLayout = AccountSettingsItemLayoutBinding.bind(languageLayout);

      id = R.id.orderDelayLayout;
      View orderDelayLayout = rootView.findViewById(id);
      if (orderDelayLayout == null) {
        break missingId;
      }
      AccountSettingsItemLayoutBinding binding_orderDelayLayout = AccountSettingsItemLayoutBinding.bind(orderDelayLayout);

      id = R.id.toolbarContainer;
      CardView toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      View userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }
      // userNameLayout is bound last, so a row missing a child here fails only after the five
      // other rows are bound.
      AccountSettingsItemLayoutBinding binding_userNameLayout = AccountSettingsItemLayoutBinding.bind(userNameLayout);

      // Reached only after all eleven lookups and six nested binds succeed; fails with
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new AccountSettingsFragmentLayoutBinding((LinearLayoutCompat) rootView, activeEditText,
          activeSwitch, appVersionName, binding_branchNameLayout, binding_callLayout, containerSound,
          binding_emailLayout, binding_languageLayout, binding_orderDelayLayout, toolbarContainer,
          binding_userNameLayout);
    }
    // Example: if toolbarContainer is absent, id still holds R.id.toolbarContainer from the last
    // assignment, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
