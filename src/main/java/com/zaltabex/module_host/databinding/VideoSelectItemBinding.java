/*
 * Binds the video_select_item layout, finding the single tv_video_select TextView under a
 * LinearLayout root and keeping it in a final field. Both inflate overloads pass through bind, so
 * any binding that exists has found this view.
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

public final class VideoSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVideoSelect;

  private VideoSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVideoSelect) {
    this.rootView = rootView;
    this.tvVideoSelect = tvVideoSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root is returned and bound; parent, when given, only supplies
    // layout params unless attachToParent adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With only one view to find, a break here always means tv_video_select was not found.
    missingId: {
      id = R.id.tv_video_select;
      TextView tvVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root class throws ClassCastException.
      return new VideoSelectItemBinding((LinearLayout) rootView, tvVideoSelect);
    }
    // The missing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
