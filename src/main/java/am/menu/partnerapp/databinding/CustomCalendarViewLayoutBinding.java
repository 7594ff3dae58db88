/*
 * Gives typed access to the custom_calendar_view_layout: two AppCompatTextView children under a
 * LinearLayoutCompat root. inflate loads the layout and delegates to bind, which checks both
 * children before building the object. CalendarView widgets used in other layouts bind this layout
 * through the same path.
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

public final class CustomCalendarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView calendarTextView;

  @NonNull
  public final AppCompatTextView topTextView;

  /**
   * Only bind constructs this, after both views were found, so neither field is null.
   */
  private CustomCalendarViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView calendarTextView, @NonNull AppCompatTextView topTextView) {
    this.rootView = rootView;
    this.calendarTextView = calendarTextView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a ViewGroup and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the flag below alone decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.custom_calendar_view_layout, parent, false);
    // Must not be true when parent is null, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.calendarTextView;
      AppCompatTextView calendarTextView = rootView.findViewById(id);
      if (calendarTextView == null) {
        break missingId;
      }

      id = R.id.topTextView;
      AppCompatTextView topTextView = rootView.findViewById(id);
      if (topTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a different root type throws ClassCastException
      // here.
      return new CustomCalendarViewLayoutBinding((LinearLayoutCompat) rootView, calendarTextView,
          topTextView);
    }
    // Reached only by a break; if calendarTextView is missing, topTextView is not checked, so the
    // message names calendarTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
