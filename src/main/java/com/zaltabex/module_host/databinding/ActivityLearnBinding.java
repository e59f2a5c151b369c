/*
 * Turns the activity_learn layout into typed view references for twelve required children: four
 * answer images, four answer text views, a back image and three more text views, kept with the
 * LinearLayout root. The inflate overloads create the tree from that layout and pass it to bind.
 * bind resolves the twelve IDs in a fixed order and constructs the binding only after every lookup
 * succeeds. The numbered pairs imageAnswerN and tvAnswerN come from IDs that follow different
 * patterns (image__answer_N and tv_answer_N), so renaming either set in the layout means changing
 * the matching lookups in bind.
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

public final class ActivityLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAnswer1;

  @NonNull
  public final ImageView imageAnswer2;

  @NonNull
  public final ImageView imageAnswer3;

  @NonNull
  public final ImageView imageAnswer4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final TextView tvAnswer4;

  @NonNull
  public final TextView tvHanzi;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so every instance comes from bind, which passes a found, non-null view for each of
   * the twelve children.
   */
  private ActivityLearnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAnswer1,
      @NonNull ImageView imageAnswer2, @NonNull ImageView imageAnswer3,
      @NonNull ImageView imageAnswer4, @NonNull ImageView ivBack, @NonNull TextView tvAnswer1,
      @NonNull TextView tvAnswer2, @NonNull TextView tvAnswer3, @NonNull TextView tvAnswer4,
      @NonNull TextView tvHanzi, @NonNull TextView tvOk, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imageAnswer1 = imageAnswer1;
    this.imageAnswer2 = imageAnswer2;
    this.imageAnswer3 = imageAnswer3;
    this.imageAnswer4 = imageAnswer4;
    this.ivBack = ivBack;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvHanzi = tvHanzi;
    this.tvOk = tvOk;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root gets none
    // from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching is done by the addView below, so
    // the return value is the layout's top view.
    View root = inflater.inflate(R.layout.activity_learn, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order. If tv_answer_2, the seventh check, is missing, the four
    // images, ivBack and tv_answer_1 are found first, the block breaks there, the last five IDs
    // are never searched, and the message names tv_answer_2.
    missingId: {
      // The answer image IDs use a double underscore (image__answer_1 to image__answer_4), unlike
      // the tv_answer_ IDs.
      id = R.id.image__answer_1;
      ImageView imageAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnswer1 == null) {
        break missingId;
      }

      id = R.id.image__answer_2;
      ImageView imageAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnswer2 == null) {
        break missingId;
      }

      id = R.id.image__answer_3;
      ImageView imageAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnswer3 == null) {
        break missingId;
      }

      id = R.id.image__answer_4;
      ImageView imageAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (imageAnswer4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_answer_1;
      TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_answer_2;
      TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_3;
      TextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_answer_4;
      TextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.tv_hanzi;
      TextView tvHanzi = ViewBindings.findChildViewById(rootView, id);
      if (tvHanzi == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityLearnBinding((LinearLayout) rootView, imageAnswer1, imageAnswer2,
          imageAnswer3, imageAnswer4, ivBack, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvHanzi,
          tvOk, tvStart);
    }
    // id holds the ID of the lookup that broke out, and its resource name identifies that view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
