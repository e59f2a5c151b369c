/*
 * Gives typed access to the two child views of the activity_siwei layout, an ImageView and a
 * RecyclerView. Both inflate overloads create the tree and hand it to bind. bind finds both
 * children by id, casts the root to LinearLayout and stores the results. If either child is
 * missing, bind throws a NullPointerException naming it.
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

public final class ActivitySiweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView swList;

  private ActivitySiweiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView swList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.swList = swList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiweiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root; the addView below attaches it
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_siwei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiweiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivBack is present but swList is absent, id holds R.id.swList at the break, and the
    // message names swList.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.swList;
      RecyclerView swList = ViewBindings.findChildViewById(rootView, id);
      if (swList == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded, so neither field can hold null.
      return new ActivitySiweiBinding((LinearLayout) rootView, ivBack, swList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
