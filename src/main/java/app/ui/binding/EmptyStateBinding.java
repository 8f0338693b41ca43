package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the empty order page: a FrameLayout holding the no-data stub.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Inflating the stub swaps it out of the hierarchy, and it can be inflated only once; a later
   * call throws.
   */
  @NonNull
  public final ViewStub noDataStub;

  public EmptyStateBinding(@NonNull FrameLayout root, @NonNull ViewStub noDataStub) {
    this.root = root;
    this.noDataStub = noDataStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
