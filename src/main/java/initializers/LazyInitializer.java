package initializers;

import kotlin.jvm.functions.Function0;
import common.PrivacyConfigHolder;
import privacy.PrivacyTextBuilder;

/** Lazy initializers; kind 18 makes the privacy dialog's PrivacyTextBuilder, kind 7 gives the user tab the region. */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 7 returns the one shared region config. Any other kind builds a new
        // PrivacyTextBuilder on each call.
        return kind == 7 ? PrivacyConfigHolder.regionConfig.getValue() : new PrivacyTextBuilder();
    }
}
