/*
 * Binds the item_zmb layout by finding a nested LinearLayout and a name TextView under a
 * LinearLayout root and keeping them in final fields. The two inflate overloads end in bind, so
 * the lookup either yields both views or throws with the id of the missing one.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class ItemZmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutZmb;

  @NonNull
  public final TextView tvZmbName;

  private ItemZmbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutZmb,
      @NonNull TextView tvZmbName) {
    this.rootView = rootView;
    this.layoutZmb = layoutZmb;
    this.tvZmbName = tvZmbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the item's own root as the result, so bind sees it
    // rather than parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZmbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The id variable tracks the current lookup; if layout_zmb is found but tv_zmb_name is not,
    // the exception names tv_zmb_name.
    missingId: {
      id = R.id.layout_zmb;
      LinearLayout layoutZmb = ViewBindings.findChildViewById(rootView, id);
      if (layoutZmb == null) {
        break missingId;
      }

      id = R.id.tv_zmb_name;
      TextView tvZmbName = ViewBindings.findChildViewById(rootView, id);
      if (tvZmbName == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout here, so any other root type fails with
      // ClassCastException.
      return new ItemZmbBinding((LinearLayout) rootView, layoutZmb, tvZmbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
