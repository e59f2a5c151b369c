/*
 * Gives typed access to the views of the activity_pyzmb layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six required children by id in a fixed order
 * and stores them in final fields, with the root cast to LinearLayout. If any child is missing,
 * bind throws a NullPointerException naming that view's resource, so a layout that drops or
 * renames an id fails at bind time rather than on first use of a field.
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

public final class ActivityPyzmbBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imagePrevious;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView zmbList;

  private ActivityPyzmbBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNext,
      @NonNull ImageView imagePrevious, @NonNull ImageView imageTitle,
      @NonNull ImageView imageType, @NonNull ImageView ivBack, @NonNull RecyclerView zmbList) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.imagePrevious = imagePrevious;
    this.imageTitle = imageTitle;
    this.imageType = imageType;
    this.ivBack = ivBack;
    this.zmbList = zmbList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPyzmbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPyzmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root itself and a given parent
    // only supplies layout parameters; attaching happens by hand below and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pyzmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPyzmbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first id not found: if
    // image_title is absent, imageNext and imagePrevious are found and dropped, and the message
    // names image_title.
    missingId: {
      id = R.id.image_next;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_previous;
      ImageView imagePrevious = ViewBindings.findChildViewById(rootView, id);
      if (imagePrevious == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.zmbList;
      RecyclerView zmbList = ViewBindings.findChildViewById(rootView, id);
      if (zmbList == null) {
        break missingId;
      }

      return new ActivityPyzmbBinding((LinearLayout) rootView, imageNext, imagePrevious,
          imageTitle, imageType, ivBack, zmbList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
