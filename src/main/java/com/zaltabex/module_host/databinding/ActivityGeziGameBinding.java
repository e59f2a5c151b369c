/*
 * Turns the activity_gezi_game layout into typed view references. The inflate overloads create the
 * tree from that layout and delegate to bind, which resolves ten required children (a list, a back
 * image, two layouts and six text views) and stores them with the LinearLayout root. Every public
 * field is final and set once by the private constructor, and bind calls that constructor only
 * after all ten lookups succeed. Code holding an instance can therefore use any field without a
 * null check, and a layout edit that drops an ID surfaces immediately as an exception from bind.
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

public final class ActivityGeziGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView geziList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvJishi;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityGeziGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView geziList,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutList, @NonNull LinearLayout layoutStart,
      @NonNull TextView tvChange, @NonNull TextView tvDaojishi, @NonNull TextView tvJishi,
      @NonNull TextView tvRight, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.geziList = geziList;
    this.ivBack = ivBack;
    this.layoutList = layoutList;
    this.layoutStart = layoutStart;
    this.tvChange = tvChange;
    this.tvDaojishi = tvDaojishi;
    this.tvJishi = tvJishi;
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
  public static ActivityGeziGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeziGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the view returned here is the layout's top
    // view whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_gezi_game, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeziGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported: if both tv_jishi and tv_title are absent, the
    // block breaks at tv_jishi, the seventh check, and tv_title is never looked up.
    missingId: {
      id = R.id.geziList;
      RecyclerView geziList = ViewBindings.findChildViewById(rootView, id);
      if (geziList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_jishi;
      TextView tvJishi = ViewBindings.findChildViewById(rootView, id);
      if (tvJishi == null) {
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

      // The LinearLayout cast throws ClassCastException if the layout's top-level view is some
      // other type.
      return new ActivityGeziGameBinding((LinearLayout) rootView, geziList, ivBack, layoutList,
          layoutStart, tvChange, tvDaojishi, tvJishi, tvRight, tvTime, tvTitle);
    }
    // At this point id is the ID of the failed lookup, and its resource name makes the message
    // name the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
