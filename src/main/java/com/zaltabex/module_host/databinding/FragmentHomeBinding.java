/*
 * Provides typed access to the views of the fragment_home layout, a NestedScrollView root holding
 * one ComposeView and five TextViews. Either inflate method builds the layout and passes its root
 * to bind, and bind can also be called on a root that was inflated elsewhere. bind looks up each
 * required child in a fixed order and either returns a new instance holding all six or throws on
 * the first one that is absent. Every field is final and set once by the private constructor,
 * which only bind calls.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ComposeView, so Compose content can be placed inside this otherwise view-based layout.
   */
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final TextView eg1;

  @NonNull
  public final TextView imgeng;

  @NonNull
  public final TextView imgstudy;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvStory;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ComposeView compose,
      @NonNull TextView eg1, @NonNull TextView imgeng, @NonNull TextView imgstudy,
      @NonNull TextView tvMusic, @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.compose = compose;
    this.eg1 = eg1;
    this.imgeng = imgeng;
    this.imgstudy = imgstudy;
    this.tvMusic = tvMusic;
    this.tvStory = tvStory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout parameters be generated for that
    // parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found; for example, with eg1 present and imgeng absent, the throw names imgeng.
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.eg1;
      TextView eg1 = ViewBindings.findChildViewById(rootView, id);
      if (eg1 == null) {
        break missingId;
      }

      id = R.id.imgeng;
      TextView imgeng = ViewBindings.findChildViewById(rootView, id);
      if (imgeng == null) {
        break missingId;
      }

      id = R.id.imgstudy;
      TextView imgstudy = ViewBindings.findChildViewById(rootView, id);
      if (imgstudy == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      return new FragmentHomeBinding((NestedScrollView) rootView, compose, eg1, imgeng, imgstudy,
          tvMusic, tvStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
