/*
 * Runs a choose-the-answer drill. initView loads every row of the CATEGORY data through QueryUtils
 * into a list of entries, each holding a character and four answer texts: the row's own answer and
 * three taken from neighbouring rows. next() then steps position through that list. Option clicks
 * record the chosen slot in type and its right flag in right. The OK button calls either judge(),
 * which marks the chosen slot and may award a star with a popup, or next(), and isChosen and
 * isFinish decide which one runs. All of this state lives in fields of the activity, and next()
 * resets it for each entry.
 */
package com.zaltabex.module_host.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.bean.AnswerBean;
import com.zaltabex.module_host.bean.HanyuBean;
import com.zaltabex.module_host.bean.PinyinBean;
import com.zaltabex.module_host.database.DBhelper;
import com.zaltabex.module_host.database.QueryUtils;
import com.zaltabex.module_host.databinding.ActivityLearnBinding;
import com.zaltabex.module_host.utils.ArrayUtils;
import com.zaltabex.module_host.utils.RandomUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * The generic arguments tie the base activity to a plain BaseViewModel2 and the generated
 * ActivityLearnBinding, which createViewModel and createViewBinding supply.
 */
public class LearnActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityLearnBinding> {

    /**
     * Every entry built by initData, in database row order. next() walks it by index and never
     * changes it.
     */
    private ArrayList<HanyuBean> data = new ArrayList<>();
    /**
     * Used twice: initData uses it as scratch while building each entry, and afterwards it holds
     * the entry on screen, set by next(). The option listeners read their answers from it.
     */
    private HanyuBean hanyuBean;
    /**
     * Scratch array holding the four answers of the entry being built. Only initData uses it, and
     * it makes a new array for each entry.
     */
    private AnswerBean[] answerBeans;
    /**
     * Right flag of the chosen answer, copied at click time: 1 for the entry's own answer, 0 for a
     * borrowed one. judge() compares it with 1, and next() resets it to 0.
     */
    private int right = 0;
    /**
     * Selected slot, 1 to 4, which changeUI and judge switch on. It keeps its old value across
     * entries, so judge() needs isChosen as well.
     */
    private int type = 1;
    /**
     * Stays false until an option is clicked, so judge() never judges a selection from an earlier
     * entry.
     */
    private boolean isChosen = false;
    /**
     * True between judging and advancing. While it is set, OK calls next() instead of judge(), so
     * an entry is judged and can earn a star at most once.
     */
    private boolean isFinish = false;
    /**
     * Index into data of the entry on screen. Starting at -1 makes the first next() call show
     * index 0.
     */
    private int position = -1;
    /**
     * Stars earned in this activity instance, shown in tvStart. Nothing here resets it.
     */
    private int stars = 0;
    /**
     * Full-screen popup that initPopWindow makes once and each star award reuses.
     */
    private PopupWindow popupWindow;
    /**
     * The inflated pop_start layout used as the popup's content. openPopWindow also passes it to
     * showAtLocation.
     */
    private View contentView;
    private ImageView image_close;
    private TextView tv_sure;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityLearnBinding createViewBinding() {
        return ActivityLearnBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Asks ImmersionBar for dark status-bar text and icons.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // initData() must run before next(), because next() reads data. It also builds the popup
        // that judge() may open later.
        initData();
        next();
        // Back just finishes the activity. Progress and stars exist only in fields, so they are
        // not kept.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An option clicked after judging still calls changeUI(), which repaints the
                // highlight. It does not change the marks or the earned star, because judge() is
                // not called again.
                if(isFinish){
                    next();
                }else {
                    judge();
                }

            }
        });
        // Each option listener does the same four steps for its slot: it remembers the slot,
        // allows judging, copies that answer's right flag and repaints. A second click overwrites
        // type and right, so only the last choice before OK counts.
        binding.tvAnswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                isChosen = true;
                // getRight returns the flag that initData set, which is 1 only on the entry's own
                // answer.
                right = hanyuBean.getAnswer1().getRight();
                changeUI();
            }
        });
        binding.tvAnswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                isChosen = true;
                right = hanyuBean.getAnswer2().getRight();
                changeUI();
            }
        });
        binding.tvAnswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                isChosen = true;
                right = hanyuBean.getAnswer3().getRight();
                changeUI();
            }
        });
        binding.tvAnswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                isChosen = true;
                right = hanyuBean.getAnswer4().getRight();
                changeUI();
            }
        });

    }

    /**
     * Builds data from the database in one pass. It clears data first, so a second call rebuilds
     * the list instead of appending to it; position is left as it is.
     */
    private void initData() {
        data.clear();
        // Reads the CATEGORY rows from the local database named by MainActivity.HY_DB_NAME. On a
        // null or empty result data stays empty, but the popup is still built below.
        ArrayList<PinyinBean> category = QueryUtils.queryPinyin(DBhelper.getLocalDatabase(this, MainActivity.HY_DB_NAME),"CATEGORY");
        if (category!=null&&category.size()>0){
            // Builds one entry per row, in row order.
            for (int i =0;i<category.size();i++){
                hanyuBean = new HanyuBean();
                answerBeans = new AnswerBean[4];
                hanyuBean.setHanyu(category.get(i).getCAT_CHA());
                // Wrong answers are taken from neighbouring entries: earlier ones near the end of the list, later ones otherwise
                if ((i+3)>=category.size()){
                    AnswerBean answer1 = new AnswerBean();
                    AnswerBean answer2 = new AnswerBean();
                    AnswerBean answer3 = new AnswerBean();
                    AnswerBean answer4 = new AnswerBean();
                    // Example with 10 rows and i = 7: 7+3 = 10 is not below 10, so the other
                    // answers come from rows 5, 4 and 6. floorMod keeps each index non-negative by
                    // wrapping values below 0 round to the end of the list.
                    answer1.setAnswer(category.get(i).getCAT_CHA_PRO().getAnswer());
                    // Only the entry's own answer is flagged 1, and this flag is what judge()
                    // later tests.
                    answer1.setRight(1);
                    answer2.setAnswer(category.get(Math.floorMod(i - 2, category.size())).getCAT_CHA_PRO().getAnswer());
                    answer2.setRight(0);
                    answer3.setAnswer(category.get(Math.floorMod(i - 3, category.size())).getCAT_CHA_PRO().getAnswer());
                    answer3.setRight(0);
                    answer4.setAnswer(category.get(Math.floorMod(i - 1, category.size())).getCAT_CHA_PRO().getAnswer());
                    answer4.setRight(0);
                    answerBeans[0] = answer1;
                    answerBeans[1] = answer2;
                    answerBeans[2] = answer3;
                    answerBeans[3] = answer4;
                } else {
                    AnswerBean answer1 = new AnswerBean();
                    AnswerBean answer2 = new AnswerBean();
                    AnswerBean answer3 = new AnswerBean();
                    AnswerBean answer4 = new AnswerBean();
                    // Example with 10 rows and i = 6: 6+3 = 9 is below 10, so rows 8, 9 and 7
                    // supply the other answers. The branch test keeps i+3 inside the list.
                    answer1.setAnswer(category.get(i).getCAT_CHA_PRO().getAnswer());
                    answer1.setRight(1);
                    answer2.setAnswer(category.get(i + 2).getCAT_CHA_PRO().getAnswer());
                    answer2.setRight(0);
                    answer3.setAnswer(category.get(i + 3).getCAT_CHA_PRO().getAnswer());
                    answer3.setRight(0);
                    answer4.setAnswer(category.get(i + 1).getCAT_CHA_PRO().getAnswer());
                    answer4.setRight(0);
                    answerBeans[0] = answer1;
                    answerBeans[1] = answer2;
                    answerBeans[2] = answer3;
                    answerBeans[3] = answer4;
                }
                // The array goes to ArrayUtils.shuffle and is then read back slot by slot. Which
                // option on screen holds the right answer depends on the array order after that
                // call, and the right flag, not the position, marks it.
                ArrayUtils.shuffle(answerBeans);
                hanyuBean.setAnswer1(answerBeans[0]);
                hanyuBean.setAnswer2(answerBeans[1]);
                hanyuBean.setAnswer3(answerBeans[2]);
                hanyuBean.setAnswer4(answerBeans[3]);
                // Appended in row order, so data index i matches category row i.
                data.add(hanyuBean);
            }
        }
        // Built here rather than in next(), so the popup exists before any judge() call can open
        // it.
        initPopWindow();

    }

    /**
     * Moves to the following entry and redraws the screen from it. This is the only place where
     * position, the selection and the judged state are reset.
     */
    private void next(){
        // At the last index nothing changes: position, the flags and the display all stay. Because
        // isFinish stays true, each further OK press shows this toast again. With empty data, -1
        // equals size-1, so the very first call lands here too and no entry is shown.
        if(position == data.size()-1){
            ToastUtils.showShort("已经做完了！");

        }else{
            position +=1;
            // The selection and judged state must be cleared with the entry. Otherwise judge()
            // would judge the new entry using the old slot and flag.
            isChosen = false;
            isFinish = false;
            right = 0;
            // The index stays within 0 to size-1 because the branch above stops at the last index.
            hanyuBean = data.get(position);
            // Fills the five texts from the new entry, then gives every option the unselected look
            // and hides the four marks that judge() may have shown.
            binding.tvHanzi.setText(hanyuBean.getHanyu());
            binding.tvAnswer1.setText(hanyuBean.getAnswer1().getAnswer());
            binding.tvAnswer2.setText(hanyuBean.getAnswer2().getAnswer());
            binding.tvAnswer3.setText(hanyuBean.getAnswer3().getAnswer());
            binding.tvAnswer4.setText(hanyuBean.getAnswer4().getAnswer());
            binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
            binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
            binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
            binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
            binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
            binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
            binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
            binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
            binding.imageAnswer1.setVisibility(View.GONE);
            binding.imageAnswer2.setVisibility(View.GONE);
            binding.imageAnswer3.setVisibility(View.GONE);
            binding.imageAnswer4.setVisibility(View.GONE);
            // Restores the OK button's first-step image. judge() switches it to the next-question
            // image.
            binding.tvOk.setBackgroundResource(R.mipmap.aa_btn_queding);
        }

    }

    /**
     * Only repaints: the slot in type looks selected and the other three look normal. Marks and
     * flags are left untouched, and a type outside 1 to 4 repaints nothing.
     */
    private void changeUI(){
        // Prints the current right flag to standard output on each option click.
        System.out.println("right========="+right);
        switch (type){
            case 1:
                binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_sel));
                binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                break;
            case 2:
                binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_sel));
                binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                break;
            case 3:
                binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_sel));
                binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                break;
            case 4:
                binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_sel));
                break;
        }
    }



    /**
     * Called from OK only while isFinish is false.
     */
    private void judge(){
        // With no choice made for this entry, only a toast is shown and isFinish stays false, so
        // the next OK press calls judge() again.
        if(!isChosen){
            ToastUtils.showShort("请选择一个答案！");
        }else{
            // Each case repeats changeUI's highlight for the chosen slot, then shows a mark on
            // that slot only: aa_pic_dui when right is 1, aa_pic_cuo otherwise. The other three
            // marks are hidden, so after a wrong choice the slot with the right answer gets no
            // mark.
            switch (type){
                case 1:
                    if(right == 1){
                        binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                        binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_sel));
                        binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.imageAnswer1.setImageResource(R.mipmap.aa_pic_dui);
                        binding.imageAnswer1.setVisibility(View.VISIBLE);
                        binding.imageAnswer2.setVisibility(View.GONE);
                        binding.imageAnswer3.setVisibility(View.GONE);
                        binding.imageAnswer4.setVisibility(View.GONE);
                    }else{
                        binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                        binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_sel));
                        binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.imageAnswer1.setImageResource(R.mipmap.aa_pic_cuo);
                        binding.imageAnswer1.setVisibility(View.VISIBLE);
                        binding.imageAnswer2.setVisibility(View.GONE);
                        binding.imageAnswer3.setVisibility(View.GONE);
                        binding.imageAnswer4.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if(right == 1){
                        binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                        binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_sel));
                        binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.imageAnswer2.setImageResource(R.mipmap.aa_pic_dui);
                        binding.imageAnswer2.setVisibility(View.VISIBLE);
                        binding.imageAnswer1.setVisibility(View.GONE);
                        binding.imageAnswer3.setVisibility(View.GONE);
                        binding.imageAnswer4.setVisibility(View.GONE);
                    }else{
                        binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                        binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_sel));
                        binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.imageAnswer2.setImageResource(R.mipmap.aa_pic_cuo);
                        binding.imageAnswer2.setVisibility(View.VISIBLE);
                        binding.imageAnswer1.setVisibility(View.GONE);
                        binding.imageAnswer3.setVisibility(View.GONE);
                        binding.imageAnswer4.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if(right == 1){
                        binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                        binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_sel));
                        binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.imageAnswer3.setImageResource(R.mipmap.aa_pic_dui);
                        binding.imageAnswer3.setVisibility(View.VISIBLE);
                        binding.imageAnswer1.setVisibility(View.GONE);
                        binding.imageAnswer2.setVisibility(View.GONE);
                        binding.imageAnswer4.setVisibility(View.GONE);
                    }else{
                        binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                        binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_sel));
                        binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.imageAnswer3.setImageResource(R.mipmap.aa_pic_cuo);
                        binding.imageAnswer3.setVisibility(View.VISIBLE);
                        binding.imageAnswer1.setVisibility(View.GONE);
                        binding.imageAnswer2.setVisibility(View.GONE);
                        binding.imageAnswer4.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if(right == 1){
                        binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                        binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_sel));
                        binding.imageAnswer4.setImageResource(R.mipmap.aa_pic_dui);
                        binding.imageAnswer4.setVisibility(View.VISIBLE);
                        binding.imageAnswer1.setVisibility(View.GONE);
                        binding.imageAnswer2.setVisibility(View.GONE);
                        binding.imageAnswer3.setVisibility(View.GONE);
                    }else{
                        binding.tvAnswer1.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer1.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer2.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer2.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer3.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_nor);
                        binding.tvAnswer3.setTextColor(getResources().getColor(R.color.xuanze_nor));
                        binding.tvAnswer4.setBackgroundResource(R.mipmap.aa_xuanxiang_bg_sel);
                        binding.tvAnswer4.setTextColor(getResources().getColor(R.color.xuanze_sel));
                        binding.imageAnswer4.setImageResource(R.mipmap.aa_pic_cuo);
                        binding.imageAnswer4.setVisibility(View.VISIBLE);
                        binding.imageAnswer1.setVisibility(View.GONE);
                        binding.imageAnswer2.setVisibility(View.GONE);
                        binding.imageAnswer3.setVisibility(View.GONE);
                    }
                    break;
            }
            // Set after marking, so the next OK press moves on, and the button image changes to
            // match.
            isFinish = true;
            binding.tvOk.setBackgroundResource(R.mipmap.aa_btn_xiayiti);
            // A correct choice earns a star only when RandomUtil.getPeople(1,10) returns more than
            // 5, so some correct answers open no popup. Example: with stars at 2, a qualifying
            // answer opens the popup, raises stars to 3 and shows X3.
            if(right == 1&& RandomUtil.getPeople(1,10)>5){
                openPopWindow();
                stars++;
                binding.tvStart.setText("X"+stars);
            }
        }
    }

    /**
     * Called once from initData. The popup and the listeners wired here are kept in fields for the
     * rest of the activity's life.
     */
    private void initPopWindow(){
        // Inflates pop_start with no parent. The window is MATCH_PARENT in both directions, so it
        // covers the screen when shown.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_start, null);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Makes the popup focusable and touchable, accepting touches outside it, and gives it a
        // background drawable and the mypopwindow_anim_style animation.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The close image and the confirm text both just dismiss the popup. The star was already
        // counted in judge() before the popup opened.
        image_close = contentView.findViewById(R.id.image_close);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
            }
        });
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
            }
        });


    }

    /**
     * Relies on initPopWindow() having run. Otherwise popupWindow is null here.
     */
    public void openPopWindow() {
        // Gravity.BOTTOM with zero offsets puts the popup at the bottom edge, and at full size it
        // covers the whole activity.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopWindow() {
        // The null check lets this run even before initPopWindow() has built the popup.
        if(popupWindow!= null)popupWindow.dismiss();
    }
}
