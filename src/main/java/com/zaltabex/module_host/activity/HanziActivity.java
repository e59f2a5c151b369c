/*
 * Converts Chinese text typed by the user into lowercase, tone-marked pinyin with pinyin4j. The
 * convert button reads the input, rejects empty text with a toast and writes the result of
 * getPinyin into the pinyin field.
 */
package com.zaltabex.module_host.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.databinding.ActivityHanziBinding;
import com.gyf.immersionbar.ImmersionBar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class HanziActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityHanziBinding> {

    private String str_hanzi;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityHanziBinding createViewBinding() {
        return ActivityHanziBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvZhuanhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                convertToPinyin();
            }
        });

    }

    private void convertToPinyin() {
        str_hanzi = binding.editHanzi.getText().toString();
        // Empty input shows a toast and stops before any conversion.
        if (str_hanzi == null || str_hanzi.isEmpty()) {
            ToastUtils.showShort("请输入汉字！");
            return;
        }
        String pinyin = getPinyin(str_hanzi.toCharArray());
        if (pinyin != null) {
            binding.editPinyin.setText(pinyin);
        } else {
            ToastUtils.showShort("转换失败！");
        }

    }

    /**
     * Each character adds a space followed by its readings, so the result always starts with a
     * space. A character with several readings has them joined with no separator. A character with
     * no Chinese reading, such as 'A', adds only its space, which gives " " plus the readings of
     * the next characters.
     */
    public String getPinyin(char[] chars) {//汉字转拼音，每个字之间以空格分隔

        String temp = "";
        String returnStr = "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat(); // 输出设置，大小写，音标方式等
        // pinyin4j accepts tone marks only together with WITH_U_UNICODE, and any other v-char type
        // makes toHanyuPinyinStringArray throw for every character.
        format.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        for (int i = 0; i < chars.length; i++) {
            System.out.println("sssi=======" + i);
            try {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                temp = "";
                // readings is null for a character with no Chinese reading. Since temp was reset
                // just above, such a character adds an empty string.
                if (readings != null) {
                    for (int j = 0; j < readings.length; j++) { // 多音字的所有读音拼接在一起
                        temp += readings[j];
                    }
                    System.out.println("temp" + temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            returnStr += " " + temp;
        }
        return returnStr;
    }
}
