/*
 * Attaches the view with id bluse to MainActivity.onViewGalleryButtonClicked through ButterKnife's
 * debouncing click listener, so fast repeat taps are ignored; ButterKnife.bind calls bind with the
 * activity as target.
 */
package com.galvirex.imagegallery.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvirex.imagegallery.R;

public class MainActivity$$ViewBinder<T extends com.galvirex.imagegallery.activities.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bluse, "method 'onViewGalleryButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewGalleryButtonClicked();
      }
    });
  }

  /**
   * Empty because bind keeps no view references on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
