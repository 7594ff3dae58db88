/*
 * Gives typed access to the views of the adjustment_fragment layout: a RecyclerView and two
 * CalendarView widgets under a LinearLayoutCompat root. Both inflate overloads end in bind, which
 * looks each child up by id and builds the object only once all three are found. Callers may
 * instead pass an already inflated root straight to bind.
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

public final class AdjustmentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView adjustmentRecyclerView;

  @NonNull
  public final CalendarView fromCalendarView;

  @NonNull
  public final CalendarView toCalendarView;

  /**
   * Private, so instances come only from bind after every lookup succeeded, which is why each
   * field can be marked NonNull.
   */
  private AdjustmentFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView adjustmentRecyclerView, @NonNull CalendarView fromCalendarView,
      @NonNull CalendarView toCalendarView) {
    this.rootView = rootView;
    this.adjustmentRecyclerView = adjustmentRecyclerView;
    this.fromCalendarView = fromCalendarView;
    this.toCalendarView = toCalendarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.adjustment_fragment, parent, false);
    // attachToParent true requires a non-null parent; with parent null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustmentFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.adjustmentRecyclerView;
      RecyclerView adjustmentRecyclerView = rootView.findViewById(id);
      if (adjustmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.fromCalendarView;
      CalendarView fromCalendarView = rootView.findViewById(id);
      if (fromCalendarView == null) {
        break missingId;
      }

      id = R.id.toCalendarView;
      CalendarView toCalendarView = rootView.findViewById(id);
      if (toCalendarView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new AdjustmentFragmentBinding((LinearLayoutCompat) rootView, adjustmentRecyclerView,
          fromCalendarView, toCalendarView);
    }
    // Reached only through a break, because the block otherwise returns; id still holds the lookup
    // that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
