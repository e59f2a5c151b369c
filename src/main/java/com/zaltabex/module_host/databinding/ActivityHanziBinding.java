/*
 * Turns the activity_hanzi layout into typed view references: two EditText fields, a back image
 * and two text views, kept alongside the LinearLayout root. Inflation and binding share one path,
 * since both inflate overloads end in bind. bind looks up each of the five IDs in a fixed order
 * and builds the instance only when all of them are found. A missing view therefore stops
 * construction with an exception, and no half-filled binding is ever returned.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class ActivityHanziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editHanzi;

  @NonNull
  public final EditText editPinyin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuanhuan;

  /**
   * Private, reached only from bind, so every field it sets is a view that was actually found.
   */
  private ActivityHanziBinding(@NonNull LinearLayout rootView, @NonNull EditText editHanzi,
      @NonNull EditText editPinyin, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull TextView tvZhuanhuan) {
    this.rootView = rootView;
    this.editHanzi = editHanzi;
    this.editPinyin = editPinyin;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvZhuanhuan = tvZhuanhuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_hanzi, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHanziBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edit_hanzi;
      EditText editHanzi = ViewBindings.findChildViewById(rootView, id);
      if (editHanzi == null) {
        break missingId;
      }

      id = R.id.edit_pinyin;
      EditText editPinyin = ViewBindings.findChildViewById(rootView, id);
      if (editPinyin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhuanhuan;
      TextView tvZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanhuan == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityHanziBinding((LinearLayout) rootView, editHanzi, editPinyin, ivBack,
          tvTitle, tvZhuanhuan);
    }
    // id holds the failed lookup's ID, resolved to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
