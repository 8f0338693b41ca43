/*
 * Gathers a toolbar, a FrameLayout and a RecyclerView under a ConstraintLayout root into final
 * fields set once in the constructor. getRoot returns that root for callers to show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments come in the order root, content, recyclerView, toolbar, each with a distinct type,
   * so a misordered call fails to compile.
   */
  public ToolbarRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
