/*
 * Inflates the home fragment layout and exposes its single required list. If the list is absent,
 * construction stops with a NullPointerException naming its id. getRootLayout and getRoot return
 * the same RelativeLayout root.
 */
package com.obnomex.swfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnomex.swfplayer.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView homeList;

  private FragmentHomeBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ListView homeList) {
    this.rootView = rootView;
    this.homeList = homeList;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container) {
    // container may be null; because attachToRoot is false, it only supplies layout params and the
    // caller adds the view.
    final View rootView = inflater.inflate(R.layout.fragment_home, container, false);
    final int id = R.id.home_list;
    final ListView homeList = ViewBindings.findChildViewById(rootView, id);
  if (homeList == null) {
    // getResourceName converts the numeric id into a package:type/name string so the message names
    // the missing list.
    final String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
  
    // The cast requires the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new FragmentHomeBinding((RelativeLayout) rootView, homeList);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  
}
