/*
 * Turns the activity_huiben layout into typed view references: the hbList RecyclerView and the
 * ivBack image, plus the LinearLayout root. The inflate overloads create the tree and hand it to
 * bind, which builds an instance only if both IDs are found beneath the root.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class ActivityHuibenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hbList;

  @NonNull
  public final ImageView ivBack;

  private ActivityHuibenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hbList,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.hbList = hbList;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuibenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false and done by addView below, so the returned view is the layout's own
    // top view.
    View root = inflater.inflate(R.layout.activity_huiben, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuibenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If hbList is absent, ivBack is never searched, and the message names hbList.
    missingId: {
      id = R.id.hbList;
      RecyclerView hbList = ViewBindings.findChildViewById(rootView, id);
      if (hbList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new ActivityHuibenBinding((LinearLayout) rootView, hbList, ivBack);
    }
    // The resource name of the failed ID is used so the message reads as a layout name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
