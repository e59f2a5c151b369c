/*
 * Gives typed access to the views of the activity_shuzi layout: a back image, nine numbered images
 * and a title text. The inflate overloads create the tree and pass its root to bind. bind looks up
 * all eleven children by id in a fixed order; only when every one is found does it build the
 * binding, with the root cast to LinearLayout. A missing child ends binding with a
 * NullPointerException naming its resource, so the nine image ids and the rest must all stay in
 * the layout.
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

public final class ActivityShuziBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind requires it to be a LinearLayout, or the
   * cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView sImage1;

  @NonNull
  public final ImageView sImage2;

  @NonNull
  public final ImageView sImage3;

  @NonNull
  public final ImageView sImage4;

  @NonNull
  public final ImageView sImage5;

  @NonNull
  public final ImageView sImage6;

  @NonNull
  public final ImageView sImage7;

  @NonNull
  public final ImageView sImage8;

  @NonNull
  public final ImageView sImage9;

  @NonNull
  public final TextView tvTitle;

  private ActivityShuziBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView sImage1, @NonNull ImageView sImage2, @NonNull ImageView sImage3,
      @NonNull ImageView sImage4, @NonNull ImageView sImage5, @NonNull ImageView sImage6,
      @NonNull ImageView sImage7, @NonNull ImageView sImage8, @NonNull ImageView sImage9,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sImage1 = sImage1;
    this.sImage2 = sImage2;
    this.sImage3 = sImage3;
    this.sImage4 = sImage4;
    this.sImage5 = sImage5;
    this.sImage6 = sImage6;
    this.sImage7 = sImage7;
    this.sImage8 = sImage8;
    this.sImage9 = sImage9;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuziBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // attaching is done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shuzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuziBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before looking it up, so a break leaves the first missing id
    // behind. For example, if s_image_4 is absent, ivBack and s_image_1 to s_image_3 are found and
    // dropped, and the exception message names s_image_4.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.s_image_1;
      // Each lookup casts to the declared type, so a view with this id that is not an ImageView
      // raises ClassCastException here rather than the missing-view exception.
      ImageView sImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sImage1 == null) {
        break missingId;
      }

      id = R.id.s_image_2;
      ImageView sImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sImage2 == null) {
        break missingId;
      }

      id = R.id.s_image_3;
      ImageView sImage3 = ViewBindings.findChildViewById(rootView, id);
      if (sImage3 == null) {
        break missingId;
      }

      id = R.id.s_image_4;
      ImageView sImage4 = ViewBindings.findChildViewById(rootView, id);
      if (sImage4 == null) {
        break missingId;
      }

      id = R.id.s_image_5;
      ImageView sImage5 = ViewBindings.findChildViewById(rootView, id);
      if (sImage5 == null) {
        break missingId;
      }

      id = R.id.s_image_6;
      ImageView sImage6 = ViewBindings.findChildViewById(rootView, id);
      if (sImage6 == null) {
        break missingId;
      }

      id = R.id.s_image_7;
      ImageView sImage7 = ViewBindings.findChildViewById(rootView, id);
      if (sImage7 == null) {
        break missingId;
      }

      id = R.id.s_image_8;
      ImageView sImage8 = ViewBindings.findChildViewById(rootView, id);
      if (sImage8 == null) {
        break missingId;
      }

      id = R.id.s_image_9;
      ImageView sImage9 = ViewBindings.findChildViewById(rootView, id);
      if (sImage9 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Nine of the arguments share the ImageView type, so swapping two of them would compile; the
      // order must match the constructor's parameter list to put each image in its matching field.
      return new ActivityShuziBinding((LinearLayout) rootView, ivBack, sImage1, sImage2, sImage3,
          sImage4, sImage5, sImage6, sImage7, sImage8, sImage9, tvTitle);
    }
    // Only reached after a break; getResourceName turns the stored numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
