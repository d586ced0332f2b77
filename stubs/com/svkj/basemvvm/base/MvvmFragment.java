// Stand-in for the closed MVVM base library (com.svkj.basemvvm): inflates the layout through data binding,
// creates the view model, sets it as the binding variable and calls the hooks the fragments override, under the
// names the fragments use.
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V mViewDataBinding;
    public V binding;
    public VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId() != 0 ? getLayoutId() : getLayoutResId();
        V bound = DataBindingUtil.inflate(inflater, layoutId, container, false);
        mViewDataBinding = bound;
        binding = bound;
        return bound != null ? bound.getRoot() : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = newViewModel();
        if (binding != null) {
            int variableId = getVariableId() > 0 ? getVariableId() : getBindingVariable();
            if (variableId > 0) {
                binding.setVariable(variableId, mViewModel);
            }
            binding.executePendingBindings();
        }
        initView(view);
        setupView(view);
        initObservers();
        initListener();
        setupListeners();
        initData();
    }

    @SuppressWarnings("unchecked")
    private VM newViewModel() {
        VM viewModel = createViewModel();
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        if (viewModel == null) {
            viewModel = getViewModel();
        }
        if (viewModel == null) {
            viewModel = (VM) provideViewModel(BaseViewModel.class);
        }
        return viewModel;
    }

    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication())).get(modelClass);
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return 0;
    }

    public VM createViewModel() {
        return null;
    }

    public VM initViewModel() {
        return null;
    }

    /** The view model once created; a fragment may override it to create the view model instead. */
    public VM getViewModel() {
        return mViewModel;
    }

    public int getVariableId() {
        return 0;
    }

    public int getBindingVariable() {
        return 0;
    }

    public int getPageMode() {
        return 0;
    }

    public int getStatusBarMode() {
        return 0;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public int getColumnCount() {
        return 1;
    }

    public void initView(View view) {
    }

    public void setupView(View view) {
    }

    public void initObservers() {
    }

    public void initListener() {
    }

    public void setupListeners() {
    }

    public void initData() {
    }
}
