/*
 * Gives typed access to the views of the activity_yingwen layout: five images, a nested
 * LinearLayout and three TextViews. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves the nine children by id in a fixed order and builds the binding only when
 * all are present, casting the root to LinearLayout. A missing child stops binding with a
 * NullPointerException naming the first absent id.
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

public final class ActivityYingwenBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind casts the incoming root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAnimal;

  @NonNull
  public final ImageView imageBefore;

  @NonNull
  public final ImageView imageBofang;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutFayin;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvTitle;

  private ActivityYingwenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAnimal,
      @NonNull ImageView imageBefore, @NonNull ImageView imageBofang, @NonNull ImageView imageNext,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutFayin, @NonNull TextView tvChinese,
      @NonNull TextView tvEnglish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageAnimal = imageAnimal;
    this.imageBefore = imageBefore;
    this.imageBofang = imageBofang;
    this.imageNext = imageNext;
    this.ivBack = ivBack;
    this.layoutFayin = layoutFayin;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYingwenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no container layout parameters and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYingwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; the parent, if given, only
    // shapes layout parameters, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_yingwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYingwenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so at a break it names the first view not found. If
    // tv_chinese is absent, the six views before it are resolved and then discarded, and the
    // exception reports tv_chinese.
    missingId: {
      id = R.id.image_animal;
      ImageView imageAnimal = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimal == null) {
        break missingId;
      }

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

      id = R.id.layout_fayin;
      // The lookup's generic return type is cast on assignment, so a view with id layout_fayin
      // that is not a LinearLayout throws ClassCastException instead of reaching the break.
      LinearLayout layoutFayin = ViewBindings.findChildViewById(rootView, id);
      if (layoutFayin == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the arguments must follow the
      // constructor's order, since several share the ImageView type.
      return new ActivityYingwenBinding((LinearLayout) rootView, imageAnimal, imageBefore,
          imageBofang, imageNext, ivBack, layoutFayin, tvChinese, tvEnglish, tvTitle);
    }
    // getResourceName converts the numeric id left in id into a resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
