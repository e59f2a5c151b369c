/*
 * Keeps one lazily made loading dialog per fragment view. Show and hide check isShowing first, so
 * repeated calls do nothing.
 */
package com.zaltabex.libbasecoreui.mvp;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

/**
 * Fragment with a loading dialog.
 */
public class BaseFragment extends Fragment {

    private CustomProgressDialog loadingDialog;

    public void showLoadingDialog() {
        // Without an attached context, requireContext would throw, so the call is ignored.
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(requireContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        // Clearing the reference lets the next view build a fresh dialog on its own context.
        loadingDialog = null;
        super.onDestroyView();
    }
}
