/*
 * Binds the third-party manifest row, whose layout is a lone TextView with id tvName, so rootView
 * and tvName are the same view. Unlike the bindings with a LinearLayout root, bind searches
 * nothing; it only checks the id of the root it was given.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_permission_center_hmy.R;

/** Holds the views of R.layout.module_permission_item_third_manifest. */
public final class ModulePermissionItemThirdManifestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ModulePermissionItemThirdManifestBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_permission_item_third_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding bind(@NonNull View rootView) {
    // A root with any other id, for example a row wrapped in another container, throws a
    // NullPointerException naming R.id.tvName. A root that has the id but is not a TextView fails
    // the casts below.
    if (rootView.getId() != R.id.tvName) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvName)));
    }
    return new ModulePermissionItemThirdManifestBinding((TextView) rootView, (TextView) rootView);
  }
}
