/*
 * Binds the gezi_item layout: inflate creates the view tree from it and passes the root to bind.
 * bind requires a Button with the btn_num id beneath the root and throws NullPointerException
 * naming that id when it is missing. A built instance keeps final references to the root
 * LinearLayout and the button, and getRoot hands the root to the caller.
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

public final class GeziItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNum;

  @NonNull
  public final LinearLayout layout_2;

  private GeziItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnNum,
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
  public static GeziItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeziItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gezi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeziItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_num;
      Button btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      // No lookup is done for this view: the root is cast and reused, so layout_2 and getRoot
      // always return the same LinearLayout, and a root of another type fails here with
      // ClassCastException.
      LinearLayout layout2 = (LinearLayout) rootView;

      return new GeziItemBinding((LinearLayout) rootView, btnNum, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
