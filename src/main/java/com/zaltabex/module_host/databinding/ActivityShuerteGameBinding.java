/*
 * Gives typed access to the eight views of the activity_shuerte_game layout: two images, a nested
 * LinearLayout, a RecyclerView and four TextViews. The inflate overloads create the tree and hand
 * its root to bind, which resolves each child by id in declaration order. bind stores every child
 * in a final field only if all eight are found; otherwise it throws a NullPointerException naming
 * the first missing id. The root must be a LinearLayout for the cast in bind to succeed.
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

public final class ActivityShuerteGameBinding implements ViewBinding {
  /**
   * The view getRoot returns; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageReady;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RecyclerView shuerteList;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityShuerteGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageReady, @NonNull ImageView ivBack, @NonNull LinearLayout layoutList,
      @NonNull RecyclerView shuerteList, @NonNull TextView tvChange, @NonNull TextView tvRight,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageReady = imageReady;
    this.ivBack = ivBack;
    this.layoutList = layoutList;
    this.shuerteList = shuerteList;
    this.tvChange = tvChange;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuerteGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuerteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root; when
    // attachToParent is true, the addView below does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.activity_shuerte_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuerteGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path while id still holds the
    // failing id; if tv_change is missing, the four views before it are found and discarded, and
    // the exception names tv_change.
    missingId: {
      id = R.id.image_ready;
      ImageView imageReady = ViewBindings.findChildViewById(rootView, id);
      if (imageReady == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_list;
      // findChildViewById returns a generic type, so if the view with id layout_list is not a
      // LinearLayout, this assignment throws ClassCastException instead of breaking out.
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.shuerteList;
      RecyclerView shuerteList = ViewBindings.findChildViewById(rootView, id);
      if (shuerteList == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which is what lets the fields
      // be declared @NonNull.
      return new ActivityShuerteGameBinding((LinearLayout) rootView, imageReady, ivBack, layoutList,
          shuerteList, tvChange, tvRight, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
