// Stand-in for the closed MVVM base library (com.svkj.basemvvm): inflates getLayoutId() through data binding,
// creates the view model, sets it as the binding variable and calls the hooks the screens override. The screens
// use the hooks and accessors under several names; each name below is one that a screen uses.
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /** The binding, under the three names the screens read. */
    public V mViewDataBinding;
    public V binding;
    public V mBinding;
    public VM mViewModel;
    public FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        initParam();
        V bound = DataBindingUtil.setContentView(this, getLayoutId());
        mViewDataBinding = bound;
        binding = bound;
        mBinding = bound;
        mViewModel = newViewModel();
        if (bound != null) {
            int variableId = variableId();
            if (variableId > 0) {
                bound.setVariable(variableId, mViewModel);
            }
            bound.executePendingBindings();
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initObserver();
        initListener();
        initData();
        loadData();
        showInsertAd();
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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

    private int variableId() {
        for (int id : new int[]{getVariableId(), getBindingVariable(), initVariableId(), getViewModelVariableId(), getLayoutMode()}) {
            if (id > 0) {
                return id;
            }
        }
        return 0;
    }

    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(modelClass);
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        return provideViewModel(modelClass);
    }

    public Context getContext() {
        return this;
    }

    public abstract int getLayoutId();

    public VM createViewModel() {
        return null;
    }

    public VM initViewModel() {
        return null;
    }

    /** The view model once created; a screen may override it to create the view model instead. */
    public VM getViewModel() {
        return mViewModel;
    }

    public int getVariableId() {
        return 0;
    }

    public int getBindingVariable() {
        return 0;
    }

    public int initVariableId() {
        return 0;
    }

    public int getViewModelVariableId() {
        return 0;
    }

    public int getViewModelType() {
        return 0;
    }

    public int getPageMode() {
        return 0;
    }

    public int getLayoutMode() {
        return 0;
    }

    public int getStatusBarMode() {
        return 0;
    }

    public boolean isEnableStatusColor() {
        return true;
    }

    public boolean useEventBus() {
        return false;
    }

    public void initParam() {
    }

    public void initView() {
    }

    public void initObserver() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void showInsertAd() {
    }
}
