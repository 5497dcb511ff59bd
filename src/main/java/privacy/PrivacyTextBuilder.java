/*
 * Builds the two agreement URLs and the tappable footer text for the privacy consent dialog. The
 * constructor forms each URL by appending the current region code to a Koin property.
 * buildAgreementText then links to both.
 */
package privacy;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.whcy.healthstepmeter.R;

import spans.SpanFormatter;
import org.koin.core.Koin;
import common.ClickableLinkSpan;
import common.PrivacyConfigHolder;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyTextBuilder implements KoinComponent {
    public final String privacyUrl;
    public final String userAgreementUrl;

    /**
     * Both Koin properties must be set, and the region code is read once here. Example: a
     * policyUrl ending in "region=" with code "003" yields a URL ending in "region=003".
     */
    public PrivacyTextBuilder() {
        String policyUrl = (String) GlobalContext.INSTANCE.get().getProperty("policyUrl");
        this.privacyUrl = policyUrl.concat(PrivacyConfigHolder.regionConfig.getValue().getCode());
        this.userAgreementUrl = ((String) GlobalContext.INSTANCE.get().getProperty("serviceUrl")).concat(PrivacyConfigHolder.regionConfig.getValue().getCode());
    }

    public final SpannedString buildAgreementText(Context context, boolean isStrictlyNecessary) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // The alternative prefix is used only when strict mode is on and the region code is "003";
        // all other cases share the default prefix.
        if (isStrictlyNecessary) {
            if (Intrinsics.areEqual(PrivacyConfigHolder.regionConfig.getValue().getCode(), "003")) {
                spannableBuilder.append("已阅读并同意");
            } else {
                spannableBuilder.append("查看完整版");
            }
        } else {
            spannableBuilder.append("查看完整版");
        }
        // The user agreement comes first and the privacy link second, separated by a space, both
        // in mainColor.
        spannableBuilder.append(SpanFormatter.format("《用户协议》", new ClickableLinkSpan(this.userAgreementUrl, context.getColor(R.color.mainColor), "用户协议")));
        spannableBuilder.append(" ");
        spannableBuilder.append(SpanFormatter.format("《隐私协议》", new ClickableLinkSpan(this.privacyUrl, context.getColor(R.color.mainColor), "隐私协议")));
        return new SpannedString(spannableBuilder);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
