/*
 * Binds an app bar view that has already been inflated, keeping typed references to its floating
 * action button and toolbar. Unlike the inflate-based bindings, it takes an existing root and is
 * called from ActivityMainBinding.inflate with the app_bar_main child. Both children are required;
 * a missing one ends in a NullPointerException naming its id.
 */
package com.obnomex.swfplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnomex.swfplayer.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final FloatingActionButton fab, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so after a failure it still names the child that was
    // not found.
    int id = R.id.fab;
    final FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
    if (fab != null) {
      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // The cast requires the bound view to be a CoordinatorLayout; any other type throws
        // ClassCastException.
        return new AppBarMainBinding((CoordinatorLayout) rootView, fab, toolbar);
      }
    }
    // Reached only after a failed lookup; for example, if fab exists but toolbar does not, the
    // message names R.id.toolbar.
    final String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
