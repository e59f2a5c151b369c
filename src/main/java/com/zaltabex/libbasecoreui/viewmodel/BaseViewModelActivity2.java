package com.zaltabex.libbasecoreui.viewmodel;

import androidx.viewbinding.ViewBinding;

/**
 * BaseViewModelActivity for view models of the BaseViewModel2 kind.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding> extends BaseViewModelActivity<VM, VB> {
}
