package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that BaseViewModelActivity hosts.
 */
public class BaseViewModel extends ViewModel {
}
