/*
 * Gives typed access to the finance_receives_fragment_layout: four AppCompatTextView fields and
 * two CalendarView pickers under a LinearLayoutCompat root. Each inflate overload loads the layout
 * and passes its root to bind. bind looks up all six children by id in a fixed order and stops at
 * the first one absent, reporting its resource name in a NullPointerException. Only after every
 * lookup succeeds does it pass the views to the private constructor in that same order. Callers
 * keep the binding and reach each view through its public field.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.Helpers.CalendarView;
import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FinanceReceivesFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView adjustmentTextView;

  @NonNull
  public final AppCompatTextView commissionTextView;

  @NonNull
  public final CalendarView fromCalendarView;

  @NonNull
  public final AppCompatTextView salesTextView;

  @NonNull
  public final CalendarView toCalendarView;

  @NonNull
  public final AppCompatTextView totalTextView;

  /**
   * Parameters follow the lookup order in bind; text views and calendar views alternate, and
   * swapping two of the same type would compile but bind the wrong views.
   */
  private FinanceReceivesFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView adjustmentTextView,
      @NonNull AppCompatTextView commissionTextView, @NonNull CalendarView fromCalendarView,
      @NonNull AppCompatTextView salesTextView, @NonNull CalendarView toCalendarView,
      @NonNull AppCompatTextView totalTextView) {
    this.rootView = rootView;
    this.adjustmentTextView = adjustmentTextView;
    this.commissionTextView = commissionTextView;
    this.fromCalendarView = fromCalendarView;
    this.salesTextView = salesTextView;
    this.toCalendarView = toCalendarView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceReceivesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params from a ViewGroup, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceReceivesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can derive layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.finance_receives_fragment_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceReceivesFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Lookups run adjustment, commission, from-calendar, sales, to-calendar, total. If only
    // salesTextView and totalTextView are absent, the fourth lookup breaks first, so the message
    // names salesTextView and totalTextView is never looked up.
    missingId: {
      id = R.id.adjustmentTextView;
      AppCompatTextView adjustmentTextView = rootView.findViewById(id);
      if (adjustmentTextView == null) {
        break missingId;
      }

      id = R.id.commissionTextView;
      AppCompatTextView commissionTextView = rootView.findViewById(id);
      if (commissionTextView == null) {
        break missingId;
      }

      id = R.id.fromCalendarView;
      // findViewById is typed by the assigned variable, so a view with this id that is not a
      // CalendarView throws ClassCastException.
      CalendarView fromCalendarView = rootView.findViewById(id);
      if (fromCalendarView == null) {
        break missingId;
      }

      id = R.id.salesTextView;
      AppCompatTextView salesTextView = rootView.findViewById(id);
      if (salesTextView == null) {
        break missingId;
      }

      id = R.id.toCalendarView;
      CalendarView toCalendarView = rootView.findViewById(id);
      if (toCalendarView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      AppCompatTextView totalTextView = rootView.findViewById(id);
      if (totalTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast, or ClassCastException is thrown.
      return new FinanceReceivesFragmentLayoutBinding((LinearLayoutCompat) rootView,
          adjustmentTextView, commissionTextView, fromCalendarView, salesTextView, toCalendarView,
          totalTextView);
    }
    // Reached only by a break, because the block returns on success; id is the one lookup that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
