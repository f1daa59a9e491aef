/*
 * Inflates the history fragment layout and keeps typed references to its list and its
 * empty-history text. Both views are required and are checked in order, list first. A missing one
 * ends in a NullPointerException naming its id. getRootLayout and getRoot return the same
 * RelativeLayout root.
 */
package com.obnomex.swfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnomex.swfplayer.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView historyList;

  @NonNull
  public final TextView noHistory;

  private FragmentHistoryBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ListView historyList, @NonNull final TextView noHistory) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.noHistory = noHistory;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container) {
    // container may be null; with attachToRoot false it only supplies layout params, and the
    // caller must add the view to its parent.
    final View rootView = inflater.inflate(R.layout.fragment_history, container, false);
    int id = R.id.history_list;
    final ListView historyList = ViewBindings.findChildViewById(rootView, id);
    if (historyList != null) {
      // no_history is looked up only after history_list was found, so when both are missing the
      // message names history_list.
      id = R.id.no_history;
      final TextView noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory != null) {
        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        return new FragmentHistoryBinding((RelativeLayout) rootView, historyList, noHistory);
      }
    }
    // Builds the message from the id that failed, turned into its package:type/name resource
    // string.
    final String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  
}
