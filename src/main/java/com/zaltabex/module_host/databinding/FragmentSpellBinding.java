/*
 * Provides typed access to the views of the fragment_spell layout, whose NestedScrollView root
 * holds seventeen required children: five ImageViews, five TextViews, three LinearLayouts and four
 * RelativeLayouts. inflate builds the tree from that layout and passes its root to bind, which may
 * also be called directly on an inflated root. bind searches for the children in the order the
 * fields are declared and creates the instance only once every one has been found. The first
 * missing child aborts with a NullPointerException naming its id, and the private constructor
 * stores the views in final fields that getRoot and callers read afterwards.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class FragmentSpellBinding implements ViewBinding {
  /**
   * The argument to bind, cast to NestedScrollView only after all seventeen lookups succeed;
   * another root type makes that cast throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageChange;

  @NonNull
  public final ImageView imageDongwu;

  @NonNull
  public final ImageView imageShucai;

  @NonNull
  public final ImageView imageShuiguo;

  @NonNull
  public final ImageView imageShuzi;

  /**
   * Typed as TextView, as is layoutPinyin, so the views under layout_kantu and layout_pinyin must
   * be TextViews or subclasses for bind to succeed.
   */
  @NonNull
  public final TextView layoutKantu;

  @NonNull
  public final TextView layoutPinyin;

  @NonNull
  public final LinearLayout layoutXuewan;

  @NonNull
  public final LinearLayout layoutZhuanpinyin;

  @NonNull
  public final LinearLayout layoutZimubiao;

  @NonNull
  public final RelativeLayout relaimage1;

  @NonNull
  public final RelativeLayout relaimage2;

  @NonNull
  public final RelativeLayout relaimage3;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvPinyin1;

  @NonNull
  public final TextView tvPinyin2;

  @NonNull
  public final TextView tvPinyin3;

  /**
   * Private and reached only from bind, so every field receives a view that was checked to be
   * non-null.
   */
  private FragmentSpellBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageChange, @NonNull ImageView imageDongwu,
      @NonNull ImageView imageShucai, @NonNull ImageView imageShuiguo,
      @NonNull ImageView imageShuzi, @NonNull TextView layoutKantu,
      @NonNull TextView layoutPinyin, @NonNull LinearLayout layoutXuewan,
      @NonNull LinearLayout layoutZhuanpinyin, @NonNull LinearLayout layoutZimubiao,
      @NonNull RelativeLayout relaimage1, @NonNull RelativeLayout relaimage2,
      @NonNull RelativeLayout relaimage3, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView tvPinyin1, @NonNull TextView tvPinyin2, @NonNull TextView tvPinyin3) {
    this.rootView = rootView;
    this.imageChange = imageChange;
    this.imageDongwu = imageDongwu;
    this.imageShucai = imageShucai;
    this.imageShuiguo = imageShuiguo;
    this.imageShuzi = imageShuzi;
    this.layoutKantu = layoutKantu;
    this.layoutPinyin = layoutPinyin;
    this.layoutXuewan = layoutXuewan;
    this.layoutZhuanpinyin = layoutZhuanpinyin;
    this.layoutZimubiao = layoutZimubiao;
    this.relaimage1 = relaimage1;
    this.relaimage2 = relaimage2;
    this.relaimage3 = relaimage3;
    this.relativeLayout2 = relativeLayout2;
    this.tvPinyin1 = tvPinyin1;
    this.tvPinyin2 = tvPinyin2;
    this.tvPinyin3 = tvPinyin3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater builds no layout parameters for the root and the ones
    // declared on it in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to it; attaching happens in
    // the check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching and breaks out on null, so the code after the
    // block always sees the id of the first view not found.
    missingId: {
      id = R.id.image_change;
      ImageView imageChange = ViewBindings.findChildViewById(rootView, id);
      if (imageChange == null) {
        break missingId;
      }

      id = R.id.image_dongwu;
      ImageView imageDongwu = ViewBindings.findChildViewById(rootView, id);
      if (imageDongwu == null) {
        break missingId;
      }

      id = R.id.image_shucai;
      ImageView imageShucai = ViewBindings.findChildViewById(rootView, id);
      if (imageShucai == null) {
        break missingId;
      }

      id = R.id.image_shuiguo;
      ImageView imageShuiguo = ViewBindings.findChildViewById(rootView, id);
      if (imageShuiguo == null) {
        break missingId;
      }

      id = R.id.image_shuzi;
      ImageView imageShuzi = ViewBindings.findChildViewById(rootView, id);
      if (imageShuzi == null) {
        break missingId;
      }

      id = R.id.layout_kantu;
      TextView layoutKantu = ViewBindings.findChildViewById(rootView, id);
      if (layoutKantu == null) {
        break missingId;
      }

      id = R.id.layout_pinyin;
      TextView layoutPinyin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinyin == null) {
        break missingId;
      }

      id = R.id.layout_xuewan;
      LinearLayout layoutXuewan = ViewBindings.findChildViewById(rootView, id);
      if (layoutXuewan == null) {
        break missingId;
      }

      id = R.id.layout_zhuanpinyin;
      LinearLayout layoutZhuanpinyin = ViewBindings.findChildViewById(rootView, id);
      if (layoutZhuanpinyin == null) {
        break missingId;
      }

      id = R.id.layout_zimubiao;
      LinearLayout layoutZimubiao = ViewBindings.findChildViewById(rootView, id);
      if (layoutZimubiao == null) {
        break missingId;
      }

      id = R.id.relaimage1;
      RelativeLayout relaimage1 = ViewBindings.findChildViewById(rootView, id);
      if (relaimage1 == null) {
        break missingId;
      }

      id = R.id.relaimage2;
      RelativeLayout relaimage2 = ViewBindings.findChildViewById(rootView, id);
      if (relaimage2 == null) {
        break missingId;
      }

      id = R.id.relaimage3;
      RelativeLayout relaimage3 = ViewBindings.findChildViewById(rootView, id);
      if (relaimage3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      // The relativeLayout2 id constant is also used by FragmentMathBinding; each search is
      // confined to the root given to bind, so the two layouts do not interfere.
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_pinyin_1;
      // The result type comes from the variable, so a view with this id that is not a TextView
      // throws ClassCastException here rather than returning null.
      TextView tvPinyin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin1 == null) {
        break missingId;
      }

      id = R.id.tv_pinyin_2;
      TextView tvPinyin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin2 == null) {
        break missingId;
      }

      id = R.id.tv_pinyin_3;
      TextView tvPinyin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin3 == null) {
        break missingId;
      }

      return new FragmentSpellBinding((NestedScrollView) rootView, imageChange, imageDongwu,
          imageShucai, imageShuiguo, imageShuzi, layoutKantu, layoutPinyin, layoutXuewan,
          layoutZhuanpinyin, layoutZimubiao, relaimage1, relaimage2, relaimage3, relativeLayout2,
          tvPinyin1, tvPinyin2, tvPinyin3);
    }
    // Gives the full resource name, in the form package:id/entry; for example, if only tv_pinyin_3
    // is missing, all sixteen earlier lookups pass and the message ends with tv_pinyin_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
