package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dalbenix.nhealthywalk.databinding.ActivityAboutBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.hncj.android.extrainfo.ExtraInfoLayout.ExtraInfo;
import com.whcy.healthstepmeter.R;

import java.util.Arrays;

import app.ui.handlers.AboutClickListener;
import app.ui.handlers.AboutLinkHandler;
import privacy.PrivacyTextBuilder;

/**
 * About screen: the user agreement and privacy policy pages, clearing the cache, and the app's
 * extra information entries.
 */
public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    /** The user agreement's address: the serviceUrl setting with the region code. */
    public String agreementUrl;
    /** The privacy policy's address: the policyUrl setting with the region code. */
    public String privacyUrl;

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    /**
     * initView runs before initData, so the listeners are set while agreementUrl and privacyUrl
     * are still null. Both are filled before onCreate returns.
     */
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
        // The addresses are read once per screen creation and are not refreshed while the screen
        // is open.
        PrivacyTextBuilder urls = new PrivacyTextBuilder();
        agreementUrl = urls.userAgreementUrl;
        privacyUrl = urls.privacyUrl;
        // The app entry passes null where the ICP entry passes about_icp_url.
        getBinding().extraInfo.setInfos(Arrays.asList(
                new ExtraInfo(getString(R.string.about_app_label), getString(R.string.app_name), null),
                new ExtraInfo(getString(R.string.about_icp_label), getString(R.string.about_icp_query), getString(R.string.about_icp_url))));
    }
}
