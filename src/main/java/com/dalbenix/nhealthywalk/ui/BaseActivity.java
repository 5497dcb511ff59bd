/*
 * getBinding returns null until onCreate has run. Because initView runs before initData, views and
 * listeners set up in initView already exist when initData loads data.
 */
package com.dalbenix.nhealthywalk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** Activity whose content is a view binding: inflateBinding, then initView and initData. */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;

    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: if inflateBinding returns something other than a VB, a
        // ClassCastException appears later where the binding is used as its concrete type.
        binding = (VB) inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    public final VB getBinding() {
        return binding;
    }
}
