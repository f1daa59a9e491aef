/*
 * Inflates the rename dialog layout and exposes its single required EditText. If that view is
 * absent, construction stops with a NullPointerException naming its id. getRootLayout and getRoot
 * both return the same LinearLayout root.
 */
package com.obnomex.swfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnomex.swfplayer.R;

public final class DialogRenameEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fileName;

  private DialogRenameEdittextBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText fileName) {
    this.rootView = rootView;
    this.fileName = fileName;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogRenameEdittextBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the dialog that uses this view must attach it.
    final View rootView = inflater.inflate(R.layout.dialog_rename_edittext, null, false);
    // Only one lookup is made, so id can stay final and still name the missing view in the error
    // message.
    final int id = R.id.file_name;
    final EditText fileName = ViewBindings.findChildViewById(rootView, id);
  if (fileName == null) {
    final String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
  
    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new DialogRenameEdittextBinding((LinearLayout) rootView, fileName);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  
}
