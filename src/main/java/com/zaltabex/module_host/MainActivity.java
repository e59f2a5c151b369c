/*
 * Hosts the main screen, which has a tab strip bound to a ViewPager of four fragments, a one-time
 * privacy consent dialog and two local SQLite databases opened off the UI thread. onCreate
 * inflates the binding, shows the dialog unless the stored flag is set, starts the database
 * thread, fills the fragment list and only then calls initAdapter, which needs that list. Tab
 * titles and fragments are matched only by index, so the title array in initAdapter and the add
 * order in onCreate must stay in step.
 */
package com.zaltabex.module_host;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils.ProtocolType;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_host.database.DBhelper;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.fragment.HomeFragment;
import com.zaltabex.module_host.fragment.MathFragment;
import com.zaltabex.module_host.fragment.SpellFragment;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MainActivity extends BaseMainActivity {

    ActivityMainBinding binding;

    private List<Fragment> fragmentList;
    private DefaultViewPagerAdapter defaultViewPagerAdapter;
    private BaseTabAdapter baseTabAdapter;
    /**
     * Both static database fields are assigned from the background thread in openDatabase, so they
     * are null until that thread finishes. They are shared by every instance of this activity.
     */
    public static SQLiteDatabase db;
    public static SQLiteDatabase hanyu_db;
    public static final String TABLE_NAME = "content";
    public static final String HY_TABLE_NAME = "CATEGORY";
    public static final String DB_NAME = "data.sqlite";
    public static final String HY_DB_NAME = "hanyu.sqlite";

    private Fragment homeFragment;
    private Fragment mathFragment;
    private Fragment spellFragment;
    private Fragment mineFragment;
    private Disposable dispose;

    private final String NewInteractionAdTag = "NewInteractionAdTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The flag is written only when the positive button is tapped, so the dialog comes back on
        // every launch until consent is given.
        if (!MmkvUtils.get("privacyDialogIsShow", false)) {
            showPrivacyDialog();
        }
        openDatabase();
        homeFragment = new HomeFragment();
        mathFragment = new MathFragment();
        spellFragment = new SpellFragment();
        // The fourth tab is built by another module through an ARouter path and cast to Fragment.
        mineFragment = (Fragment) ARouter.getInstance().build("/usermodule/route/FRAGMENT_USER_MINE_SEANCE").navigation();

        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(mathFragment);
        fragmentList.add(spellFragment);
        fragmentList.add(mineFragment);
        // This call must follow the list being filled, because the pager adapter receives
        // fragmentList and each tab title maps to it by position.
        initAdapter();


    }



    private void initAdapter() {
        baseTabAdapter = new BaseTabAdapter(binding.magicIndicator, new String[]{"英语思维", "数学思维", "斑马拼音", "我的"});
        CommonNavigator commonNavigator = new CommonNavigator(MainActivity.this);
        commonNavigator.setAdapter(baseTabAdapter);
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);
        baseTabAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int position, Integer data) {
                // A tab click jumps the pager straight to the same index with smooth scrolling
                // off, so no pages in between are shown.
                binding.viewPager.setCurrentItem(position, false);
            }
        });
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and
        // the neighbouring pages the pager keeps stay STARTED.
        defaultViewPagerAdapter = new DefaultViewPagerAdapter(MainActivity.this.getSupportFragmentManager(), fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
    }

    @Override
    public FrameLayout adBannerView() {
        return binding.flBanner;
    }

    /** Asks for consent to the privacy policy and the user agreement; without it the app closes. */
    private void showPrivacyDialog() {
        String text = "请阅读并同意《隐私政策》和《用户协议》后继续使用本应用。";
        SpannableString message = new SpannableString(text);
        link(message, "《隐私政策》", ProtocolType.PRIVACY);
        link(message, "《用户协议》", ProtocolType.USER_PROTOCOL);
        // The dialog is not cancelable, so back presses and outside taps cannot dismiss it. The
        // positive button stores the consent flag and the negative button finishes the activity.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("隐私政策与用户协议").setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> MmkvUtils.save("privacyDialogIsShow", true))
                .setNegativeButton("不同意", (d, which) -> finish())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes the first occurrence of name in message open PrivacyWebActivity for the given type.
     * Name must appear in the text, because the span range comes from indexOf.
     */
    private void link(SpannableString message, String name, ProtocolType type) {
        int start = message.toString().indexOf(name);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(MainActivity.this, type);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void openDatabase() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //打开数据库
                db = DBhelper.getLocalDatabase(MainActivity.this, DB_NAME);
                // Both databases are opened one after the other on one plain thread, and nothing
                // here waits for it to finish.
                hanyu_db = DBhelper.getLocalDatabase(MainActivity.this, HY_DB_NAME);
            }
        }).start();
    }

}
