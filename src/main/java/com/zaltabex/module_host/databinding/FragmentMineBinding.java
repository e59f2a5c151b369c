/*
 * Provides typed access to the views of the fragment_mine layout, whose LinearLayout root holds
 * fourteen required children: a FrameLayout, three ImageViews, eight LinearLayouts and two
 * TextViews. inflate builds the tree from that layout and passes its root to bind, which can also
 * be called on a root inflated elsewhere. bind finds each child in a fixed order and builds the
 * instance only when all are present. The first absent child stops the search with a
 * NullPointerException that names its id, and fields are final and set only by the private
 * constructor.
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, so a root of another
   * type makes bind fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view under banner_container must be a FrameLayout or subclass for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout layoutUserinfo;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout mineLayout0;

  @NonNull
  public final LinearLayout mineLayout1;

  @NonNull
  public final LinearLayout mineLayout2;

  @NonNull
  public final LinearLayout mineLayout3;

  @NonNull
  public final LinearLayout mineLayout4;

  @NonNull
  public final LinearLayout mineLayout5;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViptype;

  /**
   * Private, so every instance comes from bind, which passes only non-null views found under the
   * given root.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView imageTop, @NonNull ImageView imageVip, @NonNull ImageView ivProfile,
      @NonNull LinearLayout layoutUserinfo, @NonNull LinearLayout layoutVip,
      @NonNull LinearLayout mineLayout0, @NonNull LinearLayout mineLayout1,
      @NonNull LinearLayout mineLayout2, @NonNull LinearLayout mineLayout3,
      @NonNull LinearLayout mineLayout4, @NonNull LinearLayout mineLayout5,
      @NonNull TextView tvUsername, @NonNull TextView tvViptype) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.imageTop = imageTop;
    this.imageVip = imageVip;
    this.ivProfile = ivProfile;
    this.layoutUserinfo = layoutUserinfo;
    this.layoutVip = layoutVip;
    this.mineLayout0 = mineLayout0;
    this.mineLayout1 = mineLayout1;
    this.mineLayout2 = mineLayout2;
    this.mineLayout3 = mineLayout3;
    this.mineLayout4 = mineLayout4;
    this.mineLayout5 = mineLayout5;
    this.tvUsername = tvUsername;
    this.tvViptype = tvViptype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the layout
    // parameters declared on the root in XML are dropped and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false and relies on the check below, so whether the root is
    // added depends only on attachToParent; it must not be true with a null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported:
    // with image_vip and tv_username both absent, the message names image_vip.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_userinfo;
      LinearLayout layoutUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserinfo == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.mine_layout0;
      LinearLayout mineLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout0 == null) {
        break missingId;
      }

      id = R.id.mine_layout1;
      LinearLayout mineLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout1 == null) {
        break missingId;
      }

      id = R.id.mine_layout2;
      LinearLayout mineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout2 == null) {
        break missingId;
      }

      id = R.id.mine_layout3;
      LinearLayout mineLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout3 == null) {
        break missingId;
      }

      id = R.id.mine_layout4;
      LinearLayout mineLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout4 == null) {
        break missingId;
      }

      id = R.id.mine_layout5;
      LinearLayout mineLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout5 == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_viptype;
      TextView tvViptype = ViewBindings.findChildViewById(rootView, id);
      if (tvViptype == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type is detected only after all
      // fourteen lookups succeed.
      return new FragmentMineBinding((LinearLayout) rootView, bannerContainer, imageTop, imageVip,
          ivProfile, layoutUserinfo, layoutVip, mineLayout0, mineLayout1, mineLayout2, mineLayout3,
          mineLayout4, mineLayout5, tvUsername, tvViptype);
    }
    // id still holds the failed step's id here, because the block is left by break right after the
    // lookup that set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
