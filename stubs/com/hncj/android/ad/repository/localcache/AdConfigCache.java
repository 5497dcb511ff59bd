/*
 * Stand-in for the maker's ad SDK config cache (com.hncj.android.ad): the business id, which the
 * real SDK gets from its server, is here a setting (R.string.setting_business_id).
 */
package com.hncj.android.ad.repository.localcache;

import com.whcy.healthstepmeter.R;
import util.AppContext;

public final class AdConfigCache {
    public static final AdConfigCache INSTANCE = new AdConfigCache();

    private AdConfigCache() {
    }

    public String getBusinessId() {
        return AppContext.get().getString(R.string.setting_business_id);
    }
}
