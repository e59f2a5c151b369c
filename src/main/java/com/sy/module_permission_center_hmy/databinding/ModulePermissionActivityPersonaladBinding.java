/*
 * Wraps a layout with a LinearLayout root that holds a SwitchCompat stRecommend and a TextView
 * tvDescribe. Callers either inflate it through one of the inflate methods or pass an existing
 * root to bind. Either way, both children must be present, or a NullPointerException names the
 * missing one.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_permission_center_hmy.R;

/** Holds the views of R.layout.module_permission_activity_personalad. */
public final class ModulePermissionActivityPersonaladBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat stRecommend;

  @NonNull
  public final TextView tvDescribe;

  private ModulePermissionActivityPersonaladBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat stRecommend, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.stRecommend = stRecommend;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. With attachToParent true, the caller must pass a parent, which
    // then receives the root.
    View root = inflater.inflate(R.layout.module_permission_activity_personalad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding bind(@NonNull View rootView) {
    int id;
    // stRecommend is checked first, so when both children are missing the error names stRecommend.
    missingId: {
      id = R.id.stRecommend;
      SwitchCompat stRecommend = ViewBindings.findChildViewById(rootView, id);
      if (stRecommend == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout, and the typed results of findChildViewById, assume
      // the view types the layout declares; a different type throws ClassCastException.
      return new ModulePermissionActivityPersonaladBinding((LinearLayout) rootView, stRecommend, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
