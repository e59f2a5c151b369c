package com.zaltabex.libbasecoreui.viewmodel;

/**
 * Base of the view models that BaseViewModelActivity2 and BaseViewModelFragment2 host.
 */
public class BaseViewModel2 extends BaseViewModel {
}
