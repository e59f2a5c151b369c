/*
 * Binds the item_siwei layout: inflating or receiving a root, resolving five children by id, and
 * storing them in final fields beside the LinearLayout root. Each inflate overload ends in bind,
 * so a failed lookup throws before any instance is built. Its ids match those of the item_pinyin
 * binding, but here image_siwei_head must be an ImageView.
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

public final class ItemSiweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSiweiFlag;

  @NonNull
  public final ImageView imageSiweiHead;

  /**
   * Holds the child with id layout, stored under this field name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvSiweiTitle;

  @NonNull
  public final TextView tvSiweiView;

  private ItemSiweiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSiweiFlag,
      @NonNull ImageView imageSiweiHead, @NonNull LinearLayout layout,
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
  public static ItemSiweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so its own view reaches bind; it is attached to parent
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_siwei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiweiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // After a break, id holds the id of the view that was not found. For example, a missing layout
    // stops the search before tv_siwei_title and reports layout.
    missingId: {
      id = R.id.image_siwei_flag;
      ImageView imageSiweiFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageSiweiFlag == null) {
        break missingId;
      }

      id = R.id.image_siwei_head;
      ImageView imageSiweiHead = ViewBindings.findChildViewById(rootView, id);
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

      // All five views are non-null here; the cast still fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSiweiBinding((LinearLayout) rootView, imageSiweiFlag, imageSiweiHead, layout,
          tvSiweiTitle, tvSiweiView);
    }
    // The failing id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
