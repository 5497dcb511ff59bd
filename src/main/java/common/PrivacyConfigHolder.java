package common;

import com.whcy.healthstepmeter.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import region.RegionConfig;
import util.AppContext;

/** The privacy texts' configuration: the region, read from the settings on first use. */
public final class PrivacyConfigHolder {
    /**
     * Built once, on the first getValue; the region code resource is read then, not at class load.
     */
    public static final Lazy<RegionConfig> regionConfig =
            LazyKt.lazy(() -> new RegionConfig(AppContext.get().getString(R.string.setting_region_code)));

    private PrivacyConfigHolder() {
    }
}
