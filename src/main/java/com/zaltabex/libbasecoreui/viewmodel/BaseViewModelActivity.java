/*
 * Keeps one lazily built loading dialog per screen. showLoadingDialog and hideLoadingDialog may be
 * called in any order and any number of times, and onDestroy closes the dialog.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

/**
 * Activity that creates its view model and view binding, shows the binding's root and then calls
 * initView. Subclasses reach both through the fields model and binding.
 */
public abstract class BaseViewModelActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    protected VM model;
    protected VB binding;
    private CustomProgressDialog loadingDialog;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is made before the binding, and the content view is set before initView, so
        // initView may use both.
        model = createViewModel();
        binding = createViewBinding();
        setContentView(binding.getRoot());
        initView();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
        }
        // A second show while the dialog is visible is skipped, and so is any show once the
        // activity is finishing, when its window is going away.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps a visible dialog from outliving its window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
