/*
 * Stand-in for the maker's ad SDK local cache (com.hncj.android.ad): the start-up flags, whether
 * the user agreed to the privacy policy and whether the VIP dialog was shown, kept in the app's
 * SharedPreferences.
 */
package com.hncj.android.ad.repository.localcache;

import android.content.Context;
import android.content.SharedPreferences;
import util.AppContext;


public final class AdLocalCache {
    public static final AdLocalCache INSTANCE = new AdLocalCache();

    private AdLocalCache() {
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE);
    }

    public boolean isPrivacyAgree() {
        return prefs().getBoolean("privacy_agree", false);
    }

    public void setPrivacyAgree(boolean agree) {
        prefs().edit().putBoolean("privacy_agree", agree).apply();
    }

    public boolean getVipDialogShowed() {
        return prefs().getBoolean("vip_dialog_showed", false);
    }

    public void setVipDialogShowed(boolean showed) {
        prefs().edit().putBoolean("vip_dialog_showed", showed).apply();
    }
}
