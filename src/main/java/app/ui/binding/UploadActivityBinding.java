/*
 * Holds the photo upload screen's root, two UploadImageCardView items and its toolbar, all stored
 * from the constructor's arguments. getRoot returns the root, and nothing is looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import copr.loxi.d2pack.view.UploadImageCardView;

/**
 * Binding for the supplementary ID photo upload screen.
 */
public final class UploadActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Both photo items share the class UploadImageCardView, so a swapped handHeldIdPhotoItemView and
   * idPhotoItemView compiles and binds each to the other's field.
   */
  @NonNull
  public final UploadImageCardView handHeldIdPhotoItemView;

  @NonNull
  public final UploadImageCardView idPhotoItemView;

  /**
   * This is the androidx Toolbar and not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolBar;

  public UploadActivityBinding(@NonNull LinearLayout root,
      @NonNull UploadImageCardView handHeldIdPhotoItemView,
      @NonNull UploadImageCardView idPhotoItemView, @NonNull Button submitButton,
      @NonNull Toolbar toolBar) {
    this.root = root;
    this.handHeldIdPhotoItemView = handHeldIdPhotoItemView;
    this.idPhotoItemView = idPhotoItemView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
