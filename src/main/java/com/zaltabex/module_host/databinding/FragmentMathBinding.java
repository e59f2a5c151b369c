/*
 * Provides typed access to the views of the fragment_math layout: two ComposeViews, two TextViews,
 * three ImageViews and three RelativeLayouts under a NestedScrollView root. inflate builds the
 * tree from that layout and hands its root to bind. bind finds the ten children in the order they
 * are declared and constructs the instance only when all are present. A missing child ends the
 * search at once with a NullPointerException naming its id, so no partly filled binding can exist.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class FragmentMathBinding implements ViewBinding {
  /**
   * Set from bind's cast of its argument, which runs only after every lookup succeeds; a root that
   * is not a NestedScrollView then fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView compose1;

  @NonNull
  public final ComposeView compose2;

  @NonNull
  public final TextView eg1;

  @NonNull
  public final TextView eg2;

  @NonNull
  public final ImageView imageShuxueJiyi;

  @NonNull
  public final ImageView imageShuxueShuzi;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  private FragmentMathBinding(@NonNull NestedScrollView rootView, @NonNull ComposeView compose1,
      @NonNull ComposeView compose2, @NonNull TextView eg1, @NonNull TextView eg2,
      @NonNull ImageView imageShuxueJiyi, @NonNull ImageView imageShuxueShuzi,
      @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.compose1 = compose1;
    this.compose2 = compose2;
    this.eg1 = eg1;
    this.eg2 = eg2;
    this.imageShuxueJiyi = imageShuxueJiyi;
    this.imageShuxueShuzi = imageShuxueShuzi;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters for, so the layout
    // parameters declared on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_math, parent, false);
    if (attachToParent) {
      // Adding is done here rather than by the inflater, and attachToParent may be true only when
      // parent is non-null, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMathBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: success returns from inside it, and every failed lookup breaks to the lines
    // after it, which are the only path to the throw.
    missingId: {
      id = R.id.compose1;
      ComposeView compose1 = ViewBindings.findChildViewById(rootView, id);
      if (compose1 == null) {
        break missingId;
      }

      id = R.id.compose2;
      ComposeView compose2 = ViewBindings.findChildViewById(rootView, id);
      if (compose2 == null) {
        break missingId;
      }

      id = R.id.eg1;
      TextView eg1 = ViewBindings.findChildViewById(rootView, id);
      if (eg1 == null) {
        break missingId;
      }

      id = R.id.eg2;
      TextView eg2 = ViewBindings.findChildViewById(rootView, id);
      if (eg2 == null) {
        break missingId;
      }

      id = R.id.imageShuxueJiyi;
      // The view type is inferred from the variable, so a view with this id that is not an
      // ImageView fails with ClassCastException instead of giving null.
      ImageView imageShuxueJiyi = ViewBindings.findChildViewById(rootView, id);
      if (imageShuxueJiyi == null) {
        break missingId;
      }

      id = R.id.imageShuxueShuzi;
      ImageView imageShuxueShuzi = ViewBindings.findChildViewById(rootView, id);
      if (imageShuxueShuzi == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      return new FragmentMathBinding((NestedScrollView) rootView, compose1, compose2, eg1, eg2,
          imageShuxueJiyi, imageShuxueShuzi, imageView2, relativeLayout, relativeLayout2,
          relativeLayout3);
    }
    // getResourceName turns the last id tried into its full name in the form package:id/entry, so
    // a missing compose2 is reported with compose2 as the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
