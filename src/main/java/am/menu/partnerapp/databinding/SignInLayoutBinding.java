/*
 * Binds the sign-in screen: inflate builds sign_in_layout, and bind collects six views, a language
 * spinner, two text-input layouts with their edit texts and a sign-in text view, checking each by
 * ID before any holder is created. The resulting object only holds references; it keeps no
 * listeners or state of its own beyond its final fields, which are fixed once the constructor
 * runs.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

@SuppressWarnings("all")
public final class SignInLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialSpinner languageSpinner;

    @NonNull
    public final AppCompatEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final AppCompatTextView signIn;

    @NonNull
    public final AppCompatEditText userNameEditText;

    @NonNull
    public final TextInputLayout userNameInputLayout;

    private SignInLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialSpinner languageSpinner,
            @NonNull AppCompatEditText passwordEditText,
            @NonNull TextInputLayout passwordInputLayout,
            @NonNull AppCompatTextView signIn, @NonNull AppCompatEditText userNameEditText,
            @NonNull TextInputLayout userNameInputLayout) {
      this.rootView = rootView;
        this.languageSpinner = languageSpinner;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.signIn = signIn;
        this.userNameEditText = userNameEditText;
        this.userNameInputLayout = userNameInputLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_in_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly; the
        // view is added after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on the break, it names exactly the view
        // that failed; the lookups run languageSpinner, passwordEditText, passwordInputLayout,
        // signIn, userNameEditText and then userNameInputLayout.
        missingId: {
            id = R.id.languageSpinner;
            MaterialSpinner languageSpinner = rootView.findViewById(id);
            if (languageSpinner == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            // findViewById searches rootView and all its descendants, so the views are found at
            // any depth; a view with the right ID but another class fails with ClassCastException.
            AppCompatEditText passwordEditText = rootView.findViewById(id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordInputLayout;
            TextInputLayout passwordInputLayout = rootView.findViewById(id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.signIn;
            AppCompatTextView signIn = rootView.findViewById(id);
            if (signIn == null) {
                break missingId;
            }

            id = R.id.userNameEditText;
            AppCompatEditText userNameEditText = rootView.findViewById(id);
            if (userNameEditText == null) {
                break missingId;
            }

            id = R.id.userNameInputLayout;
            TextInputLayout userNameInputLayout = rootView.findViewById(id);
            if (userNameInputLayout == null) {
                break missingId;
            }

            return new SignInLayoutBinding((RelativeLayout) rootView, languageSpinner,
                    passwordEditText, passwordInputLayout, signIn, userNameEditText,
                    userNameInputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries "Missing required view with ID: " followed by the full
        // resource name, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
