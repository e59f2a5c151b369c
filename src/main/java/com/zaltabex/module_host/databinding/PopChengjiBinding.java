/*
 * Binds the pop_chengji layout, resolving four ImageViews and one TextView under a LinearLayout
 * root into final public fields. Both inflate overloads delegate to bind, which checks each view
 * in declaration order and throws on the first absent one, so a constructed binding always holds
 * all five. Callers attach listeners or set content through these fields after creation.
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

public final class PopChengjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAgain;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageGrade;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final TextView tvGradeMsg;

  private PopChengjiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAgain,
      @NonNull ImageView imageClose, @NonNull ImageView imageGrade, @NonNull ImageView imageHome,
      @NonNull TextView tvGradeMsg) {
    this.rootView = rootView;
    this.imageAgain = imageAgain;
    this.imageClose = imageClose;
    this.imageGrade = imageGrade;
    this.imageHome = imageHome;
    this.tvGradeMsg = tvGradeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChengjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the pop_chengji root as the bound view, and parent only supplies
    // layout params. Setting attachToParent to true without a parent leaves nothing to add the
    // view to.
    View root = inflater.inflate(R.layout.pop_chengji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChengjiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Ids are checked in the order image_again, image_close, image_grade, image_home,
    // tv_grade_msg. If both image_grade and tv_grade_msg are missing, only image_grade is
    // reported.
    missingId: {
      id = R.id.image_again;
      ImageView imageAgain = ViewBindings.findChildViewById(rootView, id);
      if (imageAgain == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_grade;
      ImageView imageGrade = ViewBindings.findChildViewById(rootView, id);
      if (imageGrade == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.tv_grade_msg;
      TextView tvGradeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeMsg == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, but a root that is not a LinearLayout still
      // throws ClassCastException here.
      return new PopChengjiBinding((LinearLayout) rootView, imageAgain, imageClose, imageGrade,
          imageHome, tvGradeMsg);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
