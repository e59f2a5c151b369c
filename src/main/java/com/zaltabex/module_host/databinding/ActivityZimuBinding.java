/*
 * Gives typed access to the views of the activity_zimu layout: four images and a RelativeLayout.
 * The inflate overloads create the tree and pass its root to bind. bind resolves the five children
 * by id in order and builds the binding, with the root cast to LinearLayout, only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class ActivityZimuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBefore;

  @NonNull
  public final ImageView imageBofang;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relas;

  private ActivityZimuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBefore,
      @NonNull ImageView imageBofang, @NonNull ImageView imageNext, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relas) {
    this.rootView = rootView;
    this.imageBefore = imageBefore;
    this.imageBofang = imageBofang;
    this.imageNext = imageNext;
    this.ivBack = ivBack;
    this.relas = relas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZimuBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZimuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zimu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZimuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves the failing id in place; if ivBack is
    // absent, the three images before it are dropped and the message names ivBack.
    missingId: {
      id = R.id.image_before;
      ImageView imageBefore = ViewBindings.findChildViewById(rootView, id);
      if (imageBefore == null) {
        break missingId;
      }

      id = R.id.image_bofang;
      ImageView imageBofang = ViewBindings.findChildViewById(rootView, id);
      if (imageBofang == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.relas;
      // The result is cast to RelativeLayout on assignment, so a view with id relas of another
      // type throws ClassCastException rather than the missing-view exception.
      RelativeLayout relas = ViewBindings.findChildViewById(rootView, id);
      if (relas == null) {
        break missingId;
      }

      return new ActivityZimuBinding((LinearLayout) rootView, imageBefore, imageBofang, imageNext,
          ivBack, relas);
    }
    // getResourceName renders the numeric id as a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
