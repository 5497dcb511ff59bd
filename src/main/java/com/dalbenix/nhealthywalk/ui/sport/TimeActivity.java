/*
 * Hosts a single timing fragment inside fragment_container and requests an ad when data is
 * initialized. initView adds the fragment only when the container is still empty.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.dalbenix.nhealthywalk.databinding.ActivityFragmentContainerBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.whcy.healthstepmeter.R;

import ads.AdLoader;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

import org.koin.core.component.KoinComponent;

public final class TimeActivity extends BaseActivity<ActivityFragmentContainerBinding> implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void initData() {
        AdLoader.loadAd(14, this, null, null);
    }

    @Override
    public final void initView() {
        // A recreated activity keeps the fragment that the fragment manager restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        FragmentTransaction fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
        // The timing screen is created from its class name
        fragmentTransactionBeginTransaction.add(R.id.fragment_container, getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "com.dalbenix.nhealthywalk.ui.timing.TimingFragment"));
        // Commits synchronously and does not throw if the activity's state has already been saved.
        fragmentTransactionBeginTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityFragmentContainerBinding.inflate(inflater);
    }
}
