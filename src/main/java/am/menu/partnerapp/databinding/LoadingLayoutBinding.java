/*
 * Binds a loading overlay: a FrameLayout root containing a ProgressBar. Both inflate overloads go
 * through bind, which looks up only the progress bar by id and reuses the root for
 * cialerLoadingViewContainer. A missing progress bar raises a NullPointerException naming its
 * resource. Because cialerLoadingViewContainer is the root, changes to it apply to the whole
 * inflated overlay.
 */
package am.menu.partnerapp.databinding;

import am.menu.partnerapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar appProgressBar;

  /**
   * Same object as getRoot(); it comes from the root cast, not from a lookup by id.
   */
  @NonNull
  public final FrameLayout cialerLoadingViewContainer;

  private LoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar appProgressBar,
      @NonNull FrameLayout cialerLoadingViewContainer) {
    this.rootView = rootView;
    this.appProgressBar = appProgressBar;
    this.cialerLoadingViewContainer = cialerLoadingViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appProgressBar;
      ProgressBar appProgressBar = rootView.findViewById(id);
      if (appProgressBar == null) {
        break missingId;
      }

      // Runs after the progress bar check, so a missing progress bar is reported before a wrong
      // root type could throw a ClassCastException.
      FrameLayout cialerLoadingViewContainer = (FrameLayout) rootView;

      return new LoadingLayoutBinding((FrameLayout) rootView, appProgressBar,
          cialerLoadingViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
