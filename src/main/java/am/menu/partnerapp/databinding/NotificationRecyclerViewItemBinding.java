/*
 * Wraps the notification_recycler_view_item layout, which exposes no child views, only its
 * CardView root through getRoot. inflate builds the tree with attachToRoot false, attaching by
 * hand if asked, and bind wraps the root.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class NotificationRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private NotificationRecyclerViewItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRecyclerViewItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only check is this explicit null
    // test, which throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a CardView fails this cast with a ClassCastException.
    return new NotificationRecyclerViewItemBinding((CardView) rootView);
  }
}
