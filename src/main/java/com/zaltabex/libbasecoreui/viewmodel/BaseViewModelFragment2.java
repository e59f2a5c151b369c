/*
 * Fragment base whose model outlives view recreation while the binding does not. onViewCreated
 * makes the model only once, but it reruns initData and initView for every new view.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;

/**
 * Fragment that creates its view binding as its view, then its view model, and calls initData and
 * initView(view). The binding lives from onCreateView to onDestroyView.
 */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding> extends BaseFragment {

    protected VM model;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initData();

    protected abstract void initView(View containerView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createViewBinding gets no inflater or container, so the subclass inflates the view on
        // its own.
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (model == null) {
            model = createViewModel();
        }
        initData();
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old views go while the fragment itself lives on, so
        // binding must not be used between here and the next onCreateView.
        binding = null;
    }
}
