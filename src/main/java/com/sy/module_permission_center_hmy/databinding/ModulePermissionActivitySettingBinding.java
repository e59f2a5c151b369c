/*
 * Gives typed access to a layout with a NestedScrollView root, holding a LinearLayout
 * groupUserInfo and the RecyclerViews rclAgreement, rclPermissionManager and rclUserInfo. inflate
 * builds the tree from R.layout.module_permission_activity_setting. bind checks the four children
 * in order and returns a holder whose fields are all non-null views.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_permission_center_hmy.R;

/** Holds the views of R.layout.module_permission_activity_setting. */
public final class ModulePermissionActivitySettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout groupUserInfo;

  @NonNull
  public final RecyclerView rclAgreement;

  @NonNull
  public final RecyclerView rclPermissionManager;

  @NonNull
  public final RecyclerView rclUserInfo;

  private ModulePermissionActivitySettingBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout groupUserInfo, @NonNull RecyclerView rclAgreement, @NonNull RecyclerView rclPermissionManager, @NonNull RecyclerView rclUserInfo) {
    this.rootView = rootView;
    this.groupUserInfo = groupUserInfo;
    this.rclAgreement = rclAgreement;
    this.rclPermissionManager = rclPermissionManager;
    this.rclUserInfo = rclUserInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller attaches the root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. Had the inflater attached it,
    // it would return parent, and bind would then look for the children under the parent.
    View root = inflater.inflate(R.layout.module_permission_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and break leaves the block with id on the missing child. For
    // example, if groupUserInfo and rclAgreement are found but rclPermissionManager is not, id
    // names rclPermissionManager.
    missingId: {
      id = R.id.groupUserInfo;
      LinearLayout groupUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.rclAgreement;
      RecyclerView rclAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rclAgreement == null) {
        break missingId;
      }

      id = R.id.rclPermissionManager;
      RecyclerView rclPermissionManager = ViewBindings.findChildViewById(rootView, id);
      if (rclPermissionManager == null) {
        break missingId;
      }

      id = R.id.rclUserInfo;
      RecyclerView rclUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rclUserInfo == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a layout with another root type throws
      // ClassCastException here.
      return new ModulePermissionActivitySettingBinding((NestedScrollView) rootView, groupUserInfo, rclAgreement, rclPermissionManager, rclUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
