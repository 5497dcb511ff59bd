package com.dalbenix.nhealthywalk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose view is a view binding. initView, observeState and initData run when the view
 * is made; onLazyLoad, initAd and loadAd run once, on the first resume.
 */
public abstract class BaseLazyFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
    /**
     * This is true once the current view has been resumed. onDestroyView clears it.
     */
    private boolean loaded;

    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    public abstract void initView();

    public void initData() {
    }

    public void observeState() {
    }

    public void onLazyLoad() {
    }

    public void initAd() {
    }

    public void loadAd() {
    }

    /** Whether the fragment subscribes to EventBus while its view exists. */
    public boolean needEventBus() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VB) inflateBinding(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects registering the same subscriber twice, which would otherwise happen
        // when the view is made again.
        if (needEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        observeState();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard limits these calls to the first resume of each view, not of the fragment's
        // whole life.
        if (!loaded) {
            loaded = true;
            onLazyLoad();
            initAd();
            loadAd();
        }
    }

    @Override
    public void onDestroyView() {
        // This unregisters whenever registered, so it does not depend on needEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        // Resetting after the view is gone makes the lazy steps run again when a new view is made
        // and resumed.
        loaded = false;
    }
}
