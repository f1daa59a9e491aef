/*
 * Inflates the main-screen layout, whose root is a DrawerLayout, and binds its nested app bar and
 * navigation view. The app bar is bound through AppBarMainBinding.bind, so its own required
 * children are checked inside that call. Any missing view stops construction with a
 * NullPointerException naming the id.
 */
package com.obnomex.swfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.obnomex.swfplayer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull final DrawerLayout rootView,
      @NonNull final AppBarMainBinding appBarMain, @NonNull final DrawerLayout drawerLayout,
      @NonNull final NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @NonNull
  public final DrawerLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the view, for example through setContentView.
    final View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id = R.id.app_bar_main;
    final View appBarMain = ViewBindings.findChildViewById(rootView, id);
    if (appBarMain != null) {
      // bind throws its own NullPointerException if the app bar lacks fab or toolbar, before
      // nav_view is ever checked.
      final AppBarMainBinding appBarBinding = AppBarMainBinding.bind(appBarMain);
      // The layout's root is the drawer itself, so rootView and drawerLayout end up as the same
      // object.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.nav_view;
      final NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView != null) {
        return new ActivityMainBinding((DrawerLayout) rootView, appBarBinding, drawerLayout,
            navView);
      }
    }
    // Reached when app_bar_main or nav_view is missing; id holds whichever lookup failed, e.g.
    // R.id.nav_view when the app bar was found but the navigation view was not.
    final String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  
}
