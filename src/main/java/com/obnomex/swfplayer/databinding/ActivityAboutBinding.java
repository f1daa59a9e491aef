/*
 * Inflates the about-screen layout and keeps typed references to its icon, policy text and version
 * text. inflate looks up the required children by id in a fixed order and builds a binding only
 * when every lookup succeeds. If any child is absent, it throws a NullPointerException whose
 * message names the id that failed. getRootLayout and getRoot both return the same LinearLayout
 * root.
 */
package com.obnomex.swfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnomex.swfplayer.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivIcon,
      @NonNull final TextView tvPolicy, @NonNull final TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPolicy = tvPolicy;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach the returned view itself.
    final View rootView = inflater.inflate(R.layout.activity_about, null, false);
    // id is reassigned before each lookup, so on failure it still holds the id that was not found.
    int id = R.id.iv_icon;
    final ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon != null) {
      id = R.id.tv_bottom;
      // tv_bottom is required by the check but not stored, so the layout must contain it even
      // though no field exposes it.
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom != null) {
        id = R.id.tv_policy;
        final TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
        if (tvPolicy != null) {
          id = R.id.tv_version;
          final TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
          if (tvVersion != null) {
            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException.
            return new ActivityAboutBinding((LinearLayout) rootView, ivIcon, tvPolicy,
                tvVersion);
          }
        }
      }
    }

    // Reached only after a failed lookup; for example, when tv_policy is absent, id equals
    // R.id.tv_policy and getResourceName turns it into a readable package:type/name string for the
    // message.
    final String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  
}
