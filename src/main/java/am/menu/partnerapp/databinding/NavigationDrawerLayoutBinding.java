/*
 * Binds the navigation_drawer_layout tree, rooted at a RelativeLayout, to eleven typed fields:
 * header, partner name and email texts, several row containers and three image views. inflate
 * builds the tree and defers to bind. bind walks the ids in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance, and the non-null promise on every field
 * rests on its checks.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class NavigationDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat callToMenuContainer;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat liveChatContainer;

  @NonNull
  public final AppCompatImageView logOutImageView;

  @NonNull
  public final LinearLayoutCompat menuLiveChat;

  @NonNull
  public final LinearLayoutCompat orderHistoryContainer;

  @NonNull
  public final AppCompatTextView partnerEmail;

  @NonNull
  public final AppCompatTextView partnerName;

  @NonNull
  public final LinearLayoutCompat reviewsContainer;

  @NonNull
  public final AppCompatImageView unreadMessageIcon;

  private NavigationDrawerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat callToMenuContainer, @NonNull LinearLayoutCompat header,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat liveChatContainer,
      @NonNull AppCompatImageView logOutImageView, @NonNull LinearLayoutCompat menuLiveChat,
      @NonNull LinearLayoutCompat orderHistoryContainer,
      @NonNull AppCompatTextView partnerEmail, @NonNull AppCompatTextView partnerName,
      @NonNull LinearLayoutCompat reviewsContainer, @NonNull AppCompatImageView unreadMessageIcon) {
    this.rootView = rootView;
    this.callToMenuContainer = callToMenuContainer;
    this.header = header;
    this.imageView = imageView;
    this.liveChatContainer = liveChatContainer;
    this.logOutImageView = logOutImageView;
    this.menuLiveChat = menuLiveChat;
    this.orderHistoryContainer = orderHistoryContainer;
    this.partnerEmail = partnerEmail;
    this.partnerName = partnerName;
    this.reviewsContainer = reviewsContainer;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped until it is placed elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.navigation_drawer_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if header is absent, bind stops with id equal to R.id.header and never searches the
    // nine ids after it.
    missingId: {
      id = R.id.callToMenuContainer;
      LinearLayoutCompat callToMenuContainer = rootView.findViewById(id);
      if (callToMenuContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.liveChatContainer;
      LinearLayoutCompat liveChatContainer = rootView.findViewById(id);
      if (liveChatContainer == null) {
        break missingId;
      }

      id = R.id.logOutImageView;
      AppCompatImageView logOutImageView = rootView.findViewById(id);
      if (logOutImageView == null) {
        break missingId;
      }

      id = R.id.menuLiveChat;
      LinearLayoutCompat menuLiveChat = rootView.findViewById(id);
      if (menuLiveChat == null) {
        break missingId;
      }

      id = R.id.orderHistoryContainer;
      LinearLayoutCompat orderHistoryContainer = rootView.findViewById(id);
      if (orderHistoryContainer == null) {
        break missingId;
      }

      id = R.id.partnerEmail;
      AppCompatTextView partnerEmail = rootView.findViewById(id);
      if (partnerEmail == null) {
        break missingId;
      }

      id = R.id.partnerName;
      AppCompatTextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.reviewsContainer;
      LinearLayoutCompat reviewsContainer = rootView.findViewById(id);
      if (reviewsContainer == null) {
        break missingId;
      }

      // The id is the snake_case unread_message_icon, while the field is unreadMessageIcon.
      // Renaming this id in the layout means changing this lookup, not the field.
      id = R.id.unread_message_icon;
      AppCompatImageView unreadMessageIcon = rootView.findViewById(id);
      if (unreadMessageIcon == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The cast needs the root to be a
      // RelativeLayout; otherwise it throws ClassCastException.
      return new NavigationDrawerLayoutBinding((RelativeLayout) rootView, callToMenuContainer,
          header, imageView, liveChatContainer, logOutImageView, menuLiveChat,
          orderHistoryContainer, partnerEmail, partnerName, reviewsContainer, unreadMessageIcon);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
