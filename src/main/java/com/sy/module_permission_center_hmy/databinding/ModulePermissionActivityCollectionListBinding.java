/*
 * Holds the three TextViews tvDeviceInfo, tvUsePermissionInfo and tvUserInfo of a layout with a
 * LinearLayout root. Both inflate methods inflate the layout and pass the root to bind. bind finds
 * the children in that order and builds the holder only when all three exist.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_permission_center_hmy.R;

/** Holds the views of R.layout.module_permission_activity_collection_list. */
public final class ModulePermissionActivityCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvUsePermissionInfo;

  @NonNull
  public final TextView tvUserInfo;

  private ModulePermissionActivityCollectionListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceInfo, @NonNull TextView tvUsePermissionInfo, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvUsePermissionInfo = tvUsePermissionInfo;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_permission_activity_collection_list, parent, false);
    // The view is added to parent only on request. inflate itself never attaches, so the layout's
    // root is returned either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityCollectionListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on failure it names exactly the child that was missing.
    int id;
    missingId: {
      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvUsePermissionInfo;
      TextView tvUsePermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePermissionInfo == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout, the layout's
      // expected root type.
      return new ModulePermissionActivityCollectionListBinding((LinearLayout) rootView, tvDeviceInfo, tvUsePermissionInfo, tvUserInfo);
    }
    // The missing id becomes its full resource name, in the form package:id/tvUserInfo, and is
    // thrown inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
