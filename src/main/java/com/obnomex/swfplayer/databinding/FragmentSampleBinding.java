/*
 * Inflates the sample fragment layout and exposes its single required list. If the list is absent,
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

public final class FragmentSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView sampleList;

  private FragmentSampleBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ListView sampleList) {
    this.rootView = rootView;
    this.sampleList = sampleList;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container) {
    // container may be null; because attachToRoot is false, it only provides layout params and the
    // caller attaches the returned view.
    final View rootView = inflater.inflate(R.layout.fragment_sample, container, false);
    final int id = R.id.sample_list;
    final ListView sampleList = ViewBindings.findChildViewById(rootView, id);
  if (sampleList == null) {
    // getResourceName converts the numeric id into a package:type/name string so the message names
    // the missing list.
    final String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
  
    // The cast requires the layout root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new FragmentSampleBinding((RelativeLayout) rootView, sampleList);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  
}
