/*
 * Binds the item_huiben layout by inflating it or taking an existing root, then looking up six
 * child views by id and keeping them in final public fields beside the LinearLayout root. Both
 * inflate overloads end in bind, so every instance comes from a single lookup pass that either
 * finds all six views or throws. Callers then read the fields directly, and no view is looked up
 * again.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class ItemHuibenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageStatus;

  /**
   * Holds the child whose id is layout; the field name and the id name differ.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvHuibenTime;

  @NonNull
  public final TextView tvHuibenTitle;

  private ItemHuibenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFlag,
      @NonNull ImageView imageHead, @NonNull ImageView imageStatus,
      @NonNull LinearLayout layout, @NonNull TextView tvHuibenTime,
      @NonNull TextView tvHuibenTitle) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.imageHead = imageHead;
    this.imageStatus = imageStatus;
    this.layout_2 = layout;
    this.tvHuibenTime = tvHuibenTime;
    this.tvHuibenTitle = tvHuibenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuibenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while giving parent
    // still lets the inflater build the root's layout params from it. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_huiben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuibenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so after any break it names the view that failed. For
    // example, if image_flag is found but image_head is absent, the message reports image_head.
    missingId: {
      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_huiben_time;
      TextView tvHuibenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHuibenTime == null) {
        break missingId;
      }

      id = R.id.tv_huiben_title;
      TextView tvHuibenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHuibenTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a root of any other class throws
      // ClassCastException here instead of the missing-view error.
      return new ItemHuibenBinding((LinearLayout) rootView, imageFlag, imageHead, imageStatus,
          layout, tvHuibenTime, tvHuibenTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
