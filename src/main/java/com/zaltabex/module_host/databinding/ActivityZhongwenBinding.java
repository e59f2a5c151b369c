/*
 * Wraps the root of the activity_zhongwen layout without resolving any child views. The inflate
 * overloads create the tree and pass it to bind. bind rejects a null root and casts the rest to
 * LinearLayout.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

public final class ActivityZhongwenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityZhongwenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhongwenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; attaching by addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zhongwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongwenBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case rejected here; a root that is not
    // a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityZhongwenBinding((LinearLayout) rootView);
  }
}
