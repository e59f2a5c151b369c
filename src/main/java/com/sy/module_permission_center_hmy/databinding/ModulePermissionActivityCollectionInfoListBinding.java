/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its Toolbar myActionBar and
 * RecyclerView rclInfoList as fields. Both inflate paths end in bind, which looks up each required
 * child by id and fails as soon as one is absent.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_permission_center_hmy.R;

/** Holds the views of R.layout.module_permission_activity_collection_info_list. */
public final class ModulePermissionActivityCollectionInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myActionBar;

  @NonNull
  public final RecyclerView rclInfoList;

  private ModulePermissionActivityCollectionInfoListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar myActionBar, @NonNull RecyclerView rclInfoList) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rclInfoList = rclInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand afterwards, so the returned view is the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.module_permission_activity_collection_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this labeled block at the first missing child. id still holds that child's id,
    // which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.myActionBar;
      Toolbar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rclInfoList;
      RecyclerView rclInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rclInfoList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ModulePermissionActivityCollectionInfoListBinding((LinearLayout) rootView, myActionBar, rclInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
