/*
 * Inflates the bottom-sheet dialog layout and keeps typed references to its four required text
 * views. inflate checks them in a fixed order: modified time, path, size, then title. It builds a
 * binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first id that failed. getRootLayout and getRoot return the same LinearLayout root.
 */
package com.obnomex.swfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnomex.swfplayer.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModifiedTime;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomSheetBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvModifiedTime, @NonNull final TextView tvPath,
      @NonNull final TextView tvSize, @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.tvModifiedTime = tvModifiedTime;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so whoever shows the dialog must attach the returned view.
    final View rootView = inflater.inflate(R.layout.dialog_bottom_sheet, null, false);
    // id is reassigned before each lookup, so on failure it still holds the id that was not found.
    int id = R.id.tv_modified_time;
    final TextView tvModifiedTime = ViewBindings.findChildViewById(rootView, id);
    if (tvModifiedTime != null) {
      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath != null) {
        id = R.id.tv_size;
        final TextView tvSize = ViewBindings.findChildViewById(rootView, id);
        if (tvSize != null) {
          id = R.id.tv_title;
          final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle != null) {
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogBottomSheetBinding((LinearLayout) rootView, tvModifiedTime, tvPath,
                tvSize, tvTitle);
          }
        }
      }
    }

    // Reached only after a failed lookup; for example, if tv_size is missing, the lookups stop
    // there and the message names R.id.tv_size, even when tv_title is also absent.
    final String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  
}
