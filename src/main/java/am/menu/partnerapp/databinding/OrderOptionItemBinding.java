/*
 * Binds the order_option_item layout. Its LinearLayoutCompat root doubles as the newOrderContainer
 * field, and four text views are found by id. bind assigns the container straight from the root,
 * then checks the four text views in order and throws naming the first one that is absent.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class OrderOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the root, so changes made
   * through newOrderContainer affect the view getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat newOrderContainer;

  /**
   * Typed as a plain TextView while the other three are AppCompatTextView, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView optionNameExpanded;

  @NonNull
  public final AppCompatTextView optionsTextViewExpanded;

  @NonNull
  public final AppCompatTextView priceTextViewExpanded;

  @NonNull
  public final AppCompatTextView productCommentTextViewExpanded;

  private OrderOptionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat newOrderContainer, @NonNull TextView optionNameExpanded,
      @NonNull AppCompatTextView optionsTextViewExpanded,
      @NonNull AppCompatTextView priceTextViewExpanded,
      @NonNull AppCompatTextView productCommentTextViewExpanded) {
    this.rootView = rootView;
    this.newOrderContainer = newOrderContainer;
    this.optionNameExpanded = optionNameExpanded;
    this.optionsTextViewExpanded = optionsTextViewExpanded;
    this.priceTextViewExpanded = priceTextViewExpanded;
    this.productCommentTextViewExpanded = productCommentTextViewExpanded;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the option row's root is returned. The parent, when non-null,
    // supplies its layout params and is required if attachToParent is true.
    View root = inflater.inflate(R.layout.order_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is done for newOrderContainer. The root is cast directly, so it can never be
      // reported missing, and a root of another type throws ClassCastException before any id is
      // checked.
      LinearLayoutCompat newOrderContainer = (LinearLayoutCompat) rootView;

      id = R.id.optionNameExpanded;
      TextView optionNameExpanded = rootView.findViewById(id);
      if (optionNameExpanded == null) {
        break missingId;
      }

      id = R.id.optionsTextViewExpanded;
      AppCompatTextView optionsTextViewExpanded = rootView.findViewById(id);
      if (optionsTextViewExpanded == null) {
        break missingId;
      }

      id = R.id.priceTextViewExpanded;
      AppCompatTextView priceTextViewExpanded = rootView.findViewById(id);
      if (priceTextViewExpanded == null) {
        break missingId;
      }

      id = R.id.productCommentTextViewExpanded;
      AppCompatTextView productCommentTextViewExpanded = rootView.findViewById(id);
      if (productCommentTextViewExpanded == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as newOrderContainer, so both fields
      // point at one view.
      return new OrderOptionItemBinding((LinearLayoutCompat) rootView, newOrderContainer,
          optionNameExpanded, optionsTextViewExpanded, priceTextViewExpanded,
          productCommentTextViewExpanded);
    }
    // If only productCommentTextViewExpanded is absent, the three earlier lookups succeed and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
