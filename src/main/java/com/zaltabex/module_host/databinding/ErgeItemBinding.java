/*
 * Gives typed access to the views of the erge_item layout: an image, a nested LinearLayout and two
 * TextViews. The inflate overloads build the tree and pass its root to bind, which resolves the
 * four children by id and casts the root to LinearLayout. A missing child makes bind throw a
 * NullPointerException naming it. The nested layout is found by id layout but exposed as the field
 * layout_2.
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

public final class ErgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHead;

  /**
   * Holds the view whose id is layout; the constructor receives it as parameter layout and stores
   * it under this name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoView;

  private ErgeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHead,
      @NonNull LinearLayout layout, @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoView) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.layout_2 = layout;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoView = tvVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and so returns the layout root; a given parent only
    // supplies layout parameters, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.erge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErgeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves the first missing id in it; if
    // tv_video_title is absent, imageHead and layout are dropped and the message names
    // tv_video_title.
    missingId: {
      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_view;
      TextView tvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoView == null) {
        break missingId;
      }

      return new ErgeItemBinding((LinearLayout) rootView, imageHead, layout, tvVideoTitle,
          tvVideoView);
    }
    // getResourceName turns the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
