/*
 * Runs the spelling tab: tiles open the alphabet, conversion, learning, pinyin and word-category
 * activities, and three video tiles open a playlist screen through ARouter. Every tile except the
 * pinyin one is gated by PublicFunction.checkCanUsedByPosition(3, true) and does nothing when it
 * returns false. The field flag is shared by changeUI, which toggles it and swaps the three video
 * tiles' images and titles, and by the video click handlers, which read it on each tap to pick the
 * playlist id. This keeps the shown tile and the opened playlist in step.
 */
package com.zaltabex.module_host.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.activity.HanziActivity;
import com.zaltabex.module_host.activity.LearnActivity;
import com.zaltabex.module_host.activity.PinyinActivity;
import com.zaltabex.module_host.activity.PyzmbActivity;
import com.zaltabex.module_host.activity.ZhongwenActivity;
import com.zaltabex.module_host.databinding.FragmentSpellBinding;

public class SpellFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentSpellBinding> {

	/**
	 * Holds 0 or 1 and selects which of two sets of three playlists, images and titles is current.
	 * It starts at 0, so the first set of ids is used until imageChange is tapped.
	 */
	private int flag = 0;
	private int type = 0;

	@Override
	protected void initData() {

	}

	@Override
	protected BaseViewModel2 createViewModel() {
		return new BaseViewModel2();
	}

	@Override
	protected FragmentSpellBinding createViewBinding() {
		return FragmentSpellBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void initView(View containerView) {
		binding.layoutZimubiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The activity starts only when the gate returns true; every gated tile here
				// passes the same arguments, 3 and true.
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					startActivity(new Intent(requireActivity(), PyzmbActivity.class));
				}
			}
		});
		binding.layoutZhuanpinyin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					startActivity(new Intent(requireActivity(), HanziActivity.class));
				}
			}
		});
		binding.layoutXuewan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					startActivity(new Intent(requireActivity(), LearnActivity.class));
				}
			}
		});
		// This is the only tile launched without the gate check.
		binding.layoutPinyin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getContext(), PinyinActivity.class);
				startActivity(intent);
			}
		});
		binding.imageShuiguo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Four image tiles open ZhongwenActivity and differ only in the "type" extra:
				// imageDongwu sends 0, imageShuzi 1, imageShuiguo 2 and imageShucai 3.
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					Intent intent = new Intent(getContext(), ZhongwenActivity.class);
					intent.putExtra("type", 2);
					startActivity(intent);
				}

			}
		});
		binding.imageDongwu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					Intent intent = new Intent(getContext(), ZhongwenActivity.class);
					intent.putExtra("type", 0);
					startActivity(intent);
				}

			}
		});
		binding.imageShuzi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					Intent intent = new Intent(getContext(), ZhongwenActivity.class);
					intent.putExtra("type", 1);
					startActivity(intent);
				}
			}
		});
		binding.imageShucai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					Intent intent = new Intent(getContext(), ZhongwenActivity.class);
					intent.putExtra("type", 3);
					startActivity(intent);
				}
			}
		});
		// Switches between the two video sets; the tiles' images, titles and target playlists all
		// change together in changeUI.
		binding.imageChange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changeUI();
			}
		});
		// flag is read when the tile is tapped, so after one toggle (flag 1) this tile opens the
		// second id of its pair.
		binding.relaimage1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					if (flag == 0) {
						// All three video tiles send style 1 and videoType 0; only playListId
						// varies, by tile and by flag.
						ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
								.withString("playListId", "iqy_a_19rrh4dtpp")
								.withInt("style", 1)
								.withInt("videoType", 0)
								.navigation();
					} else {
						ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
								.withString("playListId", "iqy_m_220127614")
								.withInt("style", 1)
								.withInt("videoType", 0)
								.navigation();
					}
				}
			}
		});
		binding.relaimage2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					if (flag == 0) {
						ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
								.withString("playListId", "iqy_a_rjr2ieh9m1")
								.withInt("style", 1)
								.withInt("videoType", 0)
								.navigation();
					} else {
						ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
								.withString("playListId", "iqy_a_19rrh9xq9h")
								.withInt("style", 1)
								.withInt("videoType", 0)
								.navigation();
					}
				}
			}
		});
		binding.relaimage3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PublicFunction.checkCanUsedByPosition(3, true)) {
					if (flag == 0) {
						ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
								.withString("playListId", "iqy_a_19rrgjbpkt")
								.withInt("style", 1)
								.withInt("videoType", 0)
								.navigation();
					} else {
						ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
								.withString("playListId", "iqy_a_19rrh9xqdt")
								.withInt("style", 1)
								.withInt("videoType", 0)
								.navigation();
					}
				}
			}
		});
	}

	/**
	 * Flips flag and, in the same step, rewrites all three backgrounds and titles, so the images,
	 * titles and click-time playlist ids always match. For example, from 0 it sets 1 and shows
	 * img2, img4 and img6. Any value other than 0 goes to the else branch and resets flag to 0.
	 */
	private void changeUI() {
		if (flag == 0) {
			flag = 1;
			binding.relaimage1.setBackgroundResource(R.mipmap.aa_siwei_img2);
			binding.relaimage2.setBackgroundResource(R.mipmap.aa_siwei_img4);
			binding.relaimage3.setBackgroundResource(R.mipmap.aa_siwei_img6);
			binding.tvPinyin1.setText("爱学拼音儿歌");
			binding.tvPinyin2.setText("拼音快乐屋");
			binding.tvPinyin3.setText("哈利学前班");
		} else {
			flag = 0;
			binding.relaimage1.setBackgroundResource(R.mipmap.aa_siwei_img1);
			binding.relaimage2.setBackgroundResource(R.mipmap.aa_siwei_img3);
			binding.relaimage3.setBackgroundResource(R.mipmap.aa_siwei_img5);
			binding.tvPinyin1.setText("宝宝巴士儿歌");
			binding.tvPinyin2.setText("幼儿学拼音1");
			binding.tvPinyin3.setText("幼儿学拼音2");
		}
	}
}
