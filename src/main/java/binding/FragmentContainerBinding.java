package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the profile host screen: a FrameLayout with the container the fragment is added to.
 */
public final class FragmentContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only view this binding exposes.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public FragmentContainerBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout fragmentContainer) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
