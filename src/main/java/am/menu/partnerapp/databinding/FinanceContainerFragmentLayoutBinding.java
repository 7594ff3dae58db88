/*
 * Gives typed access to the finance_container_fragment_layout: a TabLayout and a ViewPager2 under
 * a LinearLayoutCompat root. Both inflate overloads end in bind, which finds both views by id and
 * builds the binding only when neither is missing. Callers then use the two public fields to set
 * up the tab layout and the pager.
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

public final class FinanceContainerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up before financeViewPager, so if both are absent the error names this one.
   */
  @NonNull
  public final TabLayout financeTabLayout;

  @NonNull
  public final ViewPager2 financeViewPager;

  private FinanceContainerFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout financeTabLayout, @NonNull ViewPager2 financeViewPager) {
    this.rootView = rootView;
    this.financeTabLayout = financeTabLayout;
    this.financeViewPager = financeViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceContainerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a ViewGroup and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceContainerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater compute layout params; false leaves attachment to the flag below.
    View root = inflater.inflate(R.layout.finance_container_fragment_layout, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceContainerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.financeTabLayout;
      TabLayout financeTabLayout = rootView.findViewById(id);
      if (financeTabLayout == null) {
        break missingId;
      }

      id = R.id.financeViewPager;
      ViewPager2 financeViewPager = rootView.findViewById(id);
      if (financeViewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new FinanceContainerFragmentLayoutBinding((LinearLayoutCompat) rootView,
          financeTabLayout, financeViewPager);
    }
    // Only a break reaches this line; id holds whichever of the two lookups failed, and
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
