/*
 * Holds typed references into the fangkuai_item layout, whose root LinearLayout must contain a
 * Button with the btn_num id. inflate creates the view tree and passes its root to bind. bind
 * looks up the button and throws NullPointerException naming btn_num when it is absent; otherwise
 * it returns a new instance whose final fields never change.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class FangkuaiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNum;

  /**
   * Always the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout layout_2;

  private FangkuaiItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnNum,
      @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.btnNum = btnNum;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FangkuaiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FangkuaiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fangkuai_item, parent, false);
    // The inflater is always told not to attach, so this is the only attach step, and parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FangkuaiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_num;
      Button btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      LinearLayout layout2 = (LinearLayout) rootView;

      return new FangkuaiItemBinding((LinearLayout) rootView, btnNum, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
