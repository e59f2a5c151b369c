/*
 * Turns the activity_erge layout into typed view references. Both inflate overloads build the view
 * tree and pass it to bind, which finds the four required children by ID and wraps them, with the
 * LinearLayout root, in one instance whose fields never change afterwards. A tree that was
 * inflated elsewhere can go straight to bind and gets the same checks, so a layout missing any of
 * the four IDs fails when the binding is built, not at first use.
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

public final class ActivityErgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ergeList;

  @NonNull
  public final ImageView imageErge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutErge;

  private ActivityErgeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ergeList,
      @NonNull ImageView imageErge, @NonNull ImageView ivBack, @NonNull LinearLayout layoutErge) {
    this.rootView = rootView;
    this.ergeList = ergeList;
    this.imageErge = imageErge;
    this.ivBack = ivBack;
    this.layoutErge = layoutErge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root receives
    // none from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it, while attaching is left
    // false here and done by the explicit addView below, so the returned view is the layout's own
    // top view.
    View root = inflater.inflate(R.layout.activity_erge, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ergeList;
      RecyclerView ergeList = ViewBindings.findChildViewById(rootView, id);
      if (ergeList == null) {
        break missingId;
      }

      id = R.id.image_erge;
      ImageView imageErge = ViewBindings.findChildViewById(rootView, id);
      if (imageErge == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_erge;
      LinearLayout layoutErge = ViewBindings.findChildViewById(rootView, id);
      if (layoutErge == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityErgeBinding((LinearLayout) rootView, ergeList, imageErge, ivBack,
          layoutErge);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
