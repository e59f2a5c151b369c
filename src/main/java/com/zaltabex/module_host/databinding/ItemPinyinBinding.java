/*
 * Binds the item_pinyin layout: the static factories inflate the layout or accept a root, resolve
 * five child views by id, and keep them in final fields beside the LinearLayout root. Each inflate
 * path delegates to bind, so an instance exists only after every lookup has succeeded. Unlike the
 * otherwise similar item_siwei binding, the head view here is held as a FrameLayout.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class ItemPinyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSiweiFlag;

  @NonNull
  public final FrameLayout imageSiweiHead;

  /**
   * Holds the child found under id layout, despite the field's different name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvSiweiTitle;

  @NonNull
  public final TextView tvSiweiView;

  private ItemPinyinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSiweiFlag,
      @NonNull FrameLayout imageSiweiHead, @NonNull LinearLayout layout,
      @NonNull TextView tvSiweiTitle, @NonNull TextView tvSiweiView) {
    this.rootView = rootView;
    this.imageSiweiFlag = imageSiweiFlag;
    this.imageSiweiHead = imageSiweiHead;
    this.layout_2 = layout;
    this.tvSiweiTitle = tvSiweiTitle;
    this.tvSiweiView = tvSiweiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only on request, so bind always receives
    // the layout root. A null parent with attachToParent true cannot be added to.
    View root = inflater.inflate(R.layout.item_pinyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinyinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, with image_siwei_head
    // absent, tv_siwei_title is never searched and image_siwei_head is reported.
    missingId: {
      id = R.id.image_siwei_flag;
      ImageView imageSiweiFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageSiweiFlag == null) {
        break missingId;
      }

      id = R.id.image_siwei_head;
      // findChildViewById is generic, so the declared FrameLayout type decides the cast. A view
      // with this id of another class throws ClassCastException rather than breaking out.
      FrameLayout imageSiweiHead = ViewBindings.findChildViewById(rootView, id);
      if (imageSiweiHead == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_siwei_title;
      TextView tvSiweiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiweiTitle == null) {
        break missingId;
      }

      id = R.id.tv_siwei_view;
      TextView tvSiweiView = ViewBindings.findChildViewById(rootView, id);
      if (tvSiweiView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemPinyinBinding((LinearLayout) rootView, imageSiweiFlag, imageSiweiHead, layout,
          tvSiweiTitle, tvSiweiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
