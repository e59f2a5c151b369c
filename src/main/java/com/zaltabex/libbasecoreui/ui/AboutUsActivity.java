/*
 * Fills the about screen: a back button that closes it, the launcher label taken from the
 * application info, and the version name read through AppUtils.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.zaltabex.libbasecoreui.R;

/**
 * "关于我们": the app's name and version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout needs baseTvBack, baseTvAppName and baseTvVersion; otherwise findViewById
        // returns null and the following calls throw.
        setContentView(R.layout.base_activity_about_us);
        findViewById(R.id.baseTvBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.baseTvAppName)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.baseTvVersion)).setText("版本 " + AppUtils.getAppVersionName());
    }
}
