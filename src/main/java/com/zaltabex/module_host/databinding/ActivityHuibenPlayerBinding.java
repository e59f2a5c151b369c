/*
 * Turns the activity_huiben_player layout into typed view references: a back layout, two images,
 * two RecyclerViews, a second layout and two text views, all kept with the LinearLayout root. The
 * inflate overloads create the tree and delegate to bind, which finds the eight children in a
 * fixed order and calls the private constructor only once every one is found. Fields are final and
 * set once, so a held instance always refers to the same views, and a layout missing any ID fails
 * at bind time with that ID named.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class ActivityHuibenPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imagePlayerHead;

  @NonNull
  public final ImageView imagePlayerStatus;

  @NonNull
  public final RecyclerView jishuList;

  /**
   * Holds the view found under R.id.layout, received through the constructor parameter layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RecyclerView tuijianList;

  @NonNull
  public final TextView tvVideoChaper;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private; bind is its only caller and passes a found, non-null view for every parameter.
   */
  private ActivityHuibenPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull ImageView imagePlayerHead, @NonNull ImageView imagePlayerStatus,
      @NonNull RecyclerView jishuList, @NonNull LinearLayout layout2,
      @NonNull RecyclerView tuijianList, @NonNull TextView tvVideoChaper,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.back = back;
    this.imagePlayerHead = imagePlayerHead;
    this.imagePlayerStatus = imagePlayerStatus;
    this.jishuList = jishuList;
    this.layout_2 = layout2;
    this.tuijianList = tuijianList;
    this.tvVideoChaper = tvVideoChaper;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuibenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuibenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the returned view is always the layout's top
    // view.
    View root = inflater.inflate(R.layout.activity_huiben_player, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuibenPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if only tuijianList is missing, the first five lookups succeed, the sixth
    // breaks out, and the two text views are never searched.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image_player_head;
      ImageView imagePlayerHead = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayerHead == null) {
        break missingId;
      }

      id = R.id.image_player_status;
      ImageView imagePlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayerStatus == null) {
        break missingId;
      }

      id = R.id.jishuList;
      RecyclerView jishuList = ViewBindings.findChildViewById(rootView, id);
      if (jishuList == null) {
        break missingId;
      }

      // This lookup uses the ID layout, and the result becomes the layout_2 field.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tuijianList;
      RecyclerView tuijianList = ViewBindings.findChildViewById(rootView, id);
      if (tuijianList == null) {
        break missingId;
      }

      id = R.id.tv_video_chaper;
      TextView tvVideoChaper = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChaper == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top-level view is some
      // other type.
      return new ActivityHuibenPlayerBinding((LinearLayout) rootView, back, imagePlayerHead,
          imagePlayerStatus, jishuList, layout2, tuijianList, tvVideoChaper, tvVideoTitle);
    }
    // id still names the lookup that failed, so the message reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
