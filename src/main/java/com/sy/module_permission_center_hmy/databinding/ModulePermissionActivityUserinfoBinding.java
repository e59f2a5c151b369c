/*
 * Binds the user-info screen layout, whose root is a LinearLayout, to typed fields for its
 * RecyclerView and its save TextView. Both inflate overloads inflate the layout and pass the root
 * to bind. bind also accepts a root inflated elsewhere. It looks up each required child by id and
 * fills the fields through the private constructor, so every field of a returned binding is
 * non-null.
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

/** Holds the views of R.layout.module_permission_activity_userinfo. */
public final class ModulePermissionActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclUserInfo;

  @NonNull
  public final TextView tvSaveInfo;

  private ModulePermissionActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclUserInfo, @NonNull TextView tvSaveInfo) {
    this.rootView = rootView;
    this.rclUserInfo = rclUserInfo;
    this.tvSaveInfo = tvSaveInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_permission_activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block lets the lines after it name
    // the absent child. With tvSaveInfo gone, the thrown NullPointerException reads "Missing
    // required view with ID: " plus the resource name of R.id.tvSaveInfo, in package:id/tvSaveInfo
    // form.
    missingId: {
      id = R.id.rclUserInfo;
      RecyclerView rclUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rclUserInfo == null) {
        break missingId;
      }

      id = R.id.tvSaveInfo;
      TextView tvSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      return new ModulePermissionActivityUserinfoBinding((LinearLayout) rootView, rclUserInfo, tvSaveInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
