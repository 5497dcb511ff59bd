package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dalbenix.nhealthywalk.databinding.ActivityAboutBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.hncj.android.extrainfo.ExtraInfoLayout.ExtraInfo;
import com.whcy.healthstepmeter.R;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import java.util.Arrays;

import app.ui.handlers.AboutClickListener;
import app.ui.handlers.AboutLinkHandler;

/**
 * About screen: the user agreement and privacy policy pages, clearing the cache, and the app's
 * extra information entries.
 */
public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    /** The user agreement's address, from the serviceUrl setting. */
    public String agreementUrl;
    /** The privacy policy's address, from the policyUrl setting. */
    public String privacyUrl;

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        ActivityAboutBinding binding = getBinding();
        binding.tvAgreement.setOnClickListener(new AboutClickListener(this, 0));
        binding.tvPrivacy.setOnClickListener(new AboutClickListener(this, 1));
        binding.tvClearCache.setOnClickListener(new AboutClickListener(this, 2));
        binding.extraInfo.setOnInfoClick(new AboutLinkHandler(this));
    }

    @Override
    public void initData() {
        Koin koin = GlobalContext.INSTANCE.get();
        agreementUrl = koin.getProperty("serviceUrl");
        privacyUrl = koin.getProperty("policyUrl");
        getBinding().extraInfo.setInfos(Arrays.asList(
                new ExtraInfo(getString(R.string.about_app_label), getString(R.string.app_name), null),
                new ExtraInfo(getString(R.string.about_icp_label), getString(R.string.about_icp_query), getString(R.string.about_icp_url))));
    }
}
