/*
 * Wraps the views of the product_options_item layout: inflate builds the view tree and hands its
 * root to bind, which looks up the two text views by ID and stores them with the root in an
 * immutable holder. A failed lookup stops construction with an exception naming the missing ID, so
 * a returned binding always has every field set.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ProductOptionsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView optionName;

    @NonNull
    public final AppCompatTextView optionPrice;

    private ProductOptionsItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView optionName, @NonNull AppCompatTextView optionPrice) {
      this.rootView = rootView;
        this.optionName = optionName;
        this.optionPrice = optionPrice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for that parent
        // while leaving attachment to the branch below. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.product_options_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductOptionsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.optionName;
            AppCompatTextView optionName = rootView.findViewById(id);
            if (optionName == null) {
                break missingId;
            }

            id = R.id.optionPrice;
            AppCompatTextView optionPrice = rootView.findViewById(id);
            if (optionPrice == null) {
                break missingId;
            }

            return new ProductOptionsItemBinding((LinearLayoutCompat) rootView, optionName,
                    optionPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
