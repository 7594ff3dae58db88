/*
 * Holds two CalendarView instances and the order-history RecyclerView of
 * order_history_fragment_layout behind typed fields. CalendarView here is the app's own Helpers
 * class, not the platform widget. The views with those ids must be of that class, or the
 * assignment from the generic findViewById fails with a ClassCastException. Inflation hands the
 * root to bind, which checks the three ids in order and throws on the first that is absent.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.Helpers.CalendarView;
import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OrderHistoryFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView fromCalendarView;

  @NonNull
  public final RecyclerView orderHistoryRecyclerView;

  @NonNull
  public final CalendarView toCalendarView;

  private OrderHistoryFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView fromCalendarView, @NonNull RecyclerView orderHistoryRecyclerView,
      @NonNull CalendarView toCalendarView) {
    this.rootView = rootView;
    this.fromCalendarView = fromCalendarView;
    this.orderHistoryRecyclerView = orderHistoryRecyclerView;
    this.toCalendarView = toCalendarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind needs in order to
    // cast it.
    View root = inflater.inflate(R.layout.order_history_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from, then recycler, then to. If the recycler is missing, the first null
      // leaves the block, so toCalendarView is never searched.
      id = R.id.fromCalendarView;
      CalendarView fromCalendarView = rootView.findViewById(id);
      if (fromCalendarView == null) {
        break missingId;
      }

      id = R.id.orderHistoryRecyclerView;
      RecyclerView orderHistoryRecyclerView = rootView.findViewById(id);
      if (orderHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.toCalendarView;
      CalendarView toCalendarView = rootView.findViewById(id);
      if (toCalendarView == null) {
        break missingId;
      }

      // All three children were found. The root is cast unchecked and must be a
      // LinearLayoutCompat.
      return new OrderHistoryFragmentLayoutBinding((LinearLayoutCompat) rootView, fromCalendarView,
          orderHistoryRecyclerView, toCalendarView);
    }
    // The reported name is the id left in id by the last lookup tried, so a layout lacking only
    // toCalendarView yields a message ending in :id/toCalendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
