/*
 * Holds the ViewPager2 and TabLayout of order_history_container_fragment_layout under a
 * LinearLayoutCompat root. Each inflate method passes the root to bind. bind looks up the pager
 * first, then the tab layout, and builds the holder only when both exist; otherwise it throws
 * naming the first missing id.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class OrderHistoryContainerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 orderHistoryViewPager;

  @NonNull
  public final TabLayout ordersTabLayout;

  private OrderHistoryContainerFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 orderHistoryViewPager, @NonNull TabLayout ordersTabLayout) {
    this.rootView = rootView;
    this.orderHistoryViewPager = orderHistoryViewPager;
    this.ordersTabLayout = ordersTabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryContainerFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryContainerFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself is returned; the parent, if
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.order_history_container_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryContainerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The pager is checked before the tabs, so if both are missing the exception names
      // orderHistoryViewPager.
      id = R.id.orderHistoryViewPager;
      ViewPager2 orderHistoryViewPager = rootView.findViewById(id);
      if (orderHistoryViewPager == null) {
        break missingId;
      }

      id = R.id.ordersTabLayout;
      TabLayout ordersTabLayout = rootView.findViewById(id);
      if (ordersTabLayout == null) {
        break missingId;
      }

      // Reached only with both views found. The root must be a LinearLayoutCompat or this cast
      // throws.
      return new OrderHistoryContainerFragmentLayoutBinding((LinearLayoutCompat) rootView,
          orderHistoryViewPager, ordersTabLayout);
    }
    // getResourceName gives the package-qualified name, so when only the tabs are absent the
    // message reads "Missing required view with ID: " followed by the package, then
    // :id/ordersTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
