/*
 * Gives typed access to three children of a layout with a LinearLayout root: the RecyclerView
 * rclPrivacyManager and the TextViews tvEmptyTip and tvGoSetting. inflate creates the view tree
 * and bind checks it, so every holder has all three fields set. getRoot returns the root, for
 * setContentView or for adding to a parent.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_permission_center_hmy.R;

/** Holds the views of R.layout.module_permission_activity_manager. */
public final class ModulePermissionActivityManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclPrivacyManager;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvGoSetting;

  private ModulePermissionActivityManagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclPrivacyManager, @NonNull TextView tvEmptyTip, @NonNull TextView tvGoSetting) {
    this.rootView = rootView;
    this.rclPrivacyManager = rclPrivacyManager;
    this.tvEmptyTip = tvEmptyTip;
    this.tvGoSetting = tvGoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params for the root here. Attaching happens on
    // the next line, and only if requested.
    View root = inflater.inflate(R.layout.module_permission_activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up beneath rootView in field order, and the first null stops the
      // lookup.
      id = R.id.rclPrivacyManager;
      RecyclerView rclPrivacyManager = ViewBindings.findChildViewById(rootView, id);
      if (rclPrivacyManager == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tvGoSetting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      // All three children exist at this point, so the @NonNull fields hold real views.
      return new ModulePermissionActivityManagerBinding((LinearLayout) rootView, rclPrivacyManager, tvEmptyTip, tvGoSetting);
    }
    // Reached only after a break. getResourceName gives the full name of the absent id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
