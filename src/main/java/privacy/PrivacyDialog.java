/*
 * Shows a full-screen, non-cancelable privacy consent dialog and wires its agree and disagree
 * buttons to caller-supplied callbacks. The body text is assembled from the app name, the cached
 * business id and two tappable agreement links whose URLs come from a lazily created
 * PrivacyTextBuilder. The constructor picks one of two bottom action layouts by isStrictMode and
 * adds it to the container. The agree button's listener depends on the layout, while the disagree
 * button's handler is the same for both. The region code decides the strict layout's agree label,
 * and the footer text depends on it too.
 */
package privacy;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.hncj.android.ad.repository.localcache.AdConfigCache;
import com.dalbenix.nhealthywalk.databinding.DialogPrivacyBinding;
import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionDefaultBinding;
import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionStrictBinding;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.whcy.healthstepmeter.R;

import initializers.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import spans.SpanFormatter;
import org.koin.core.Koin;
import common.ClickableLinkSpan;
import common.PrivacyConfigHolder;
import org.koin.core.context.GlobalContext;
import listeners.ActionClickListener;
import org.koin.core.component.KoinComponent;
import click.ClickDebouncer;
import callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialog implements KoinComponent {
    /**
     * Built and configured entirely in the constructor; the caller shows it.
     */
    public final AppCompatDialog dialog;
    /**
     * The activity passed in; it supplies the inflater, resources and colors.
     */
    public final FragmentActivity activity;

    public PrivacyDialog(
            FragmentActivity context,
            boolean isStrictMode,
            Callback agreeCallback,
            Callback disagreeCallback

    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        // Every use below casts this value to PrivacyTextBuilder, and the first getValue builds
        // it. That instance reads the Koin URL properties and the region code.
        final Lazy textBuilderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 18));

        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context));
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.PrivacyDialog_Default);
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With both flags off, neither back nor an outside tap closes the dialog, so it can only
        // end through the button listeners.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.dialog = dialog;

        // 1. 设置标题
        ((PrivacyTextBuilder) textBuilderLazy.getValue()).getClass();
        AdConfigCache cache = AdConfigCache.INSTANCE;
        cache.getBusinessId();
        binding.title.setText("温馨提示");

        // 2. 设置内容
        QMUISpanTouchFixTextView contentTextView = (QMUISpanTouchFixTextView) binding.content;
        // Without this movement method the link spans appended below would not react to taps.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        PrivacyTextBuilder privacyTextBuilder = (PrivacyTextBuilder) textBuilderLazy.getValue();
        privacyTextBuilder.getClass();
        String businessId = cache.getBusinessId();
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        String appName = context.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(stringResId)");
        // Example: app name "Walk" and business id "B" give "Walk小伙伴（B）!" in bold, content color,
        // 14dp, followed by a newline.
        contentBuilder.append(SpanFormatter.format(appName + "小伙伴（" + businessId + "）!", new ForegroundColorSpan(context.getColor(R.color.contentColor)), new AbsoluteSizeSpan(14, true), new StyleSpan(Typeface.BOLD))).append("\n");
        String appName2 = context.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName2, "resources.getString(stringResId)");
        contentBuilder.append(SpanFormatter.format("请充分阅读并同意 以下的全部内容，并将基于您的真实需求而使用" + appName2 + "应用服务。阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，请您立即停止登录程序。\n我们依据最新的监管要求更新了", new ForegroundColorSpan(context.getColor(R.color.contentColor)), new AbsoluteSizeSpan(14, true)));
        // This link and the one two lines down take their targets from the builder's URLs, which
        // already include the region code, and use a fixed orange rather than mainColor.
        contentBuilder.append(SpanFormatter.format("《隐私政策》", new ClickableLinkSpan(privacyTextBuilder.privacyUrl, Color.parseColor("#FF881E"), "隐私政策")));
        contentBuilder.append("和");
        contentBuilder.append(SpanFormatter.format("《用户协议》", new ClickableLinkSpan(privacyTextBuilder.userAgreementUrl, Color.parseColor("#FF881E"), "用户协议")));
        String appName3 = context.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName3, "resources.getString(stringResId)");
        contentBuilder.append(SpanFormatter.format("特向您说明如下:\n1.为向您提供" + appName3 + "的基本功能，我们会收集、使用您的个人信息。\n2.基于您的明示授权，我们可能会获取您的设备号信息(以保障您账号与交易安全) 等信息，您有权选择拒绝或取消授权。\n3.未经您同意，我们不会从第三方处获取共享或向其提供您的信息。\n4，您可以查询、更正、删除您的个人信息。", new ForegroundColorSpan(context.getColor(R.color.contentColor)), new AbsoluteSizeSpan(14, true))).append("\n");

        // Wraps the text in an immutable SpannedString before it is handed to the view.
        contentTextView.setText(new SpannedString(contentBuilder));

        // 3. 设置底部按钮
        if (isStrictMode) {
            // Only one of the two action layouts is inflated. Its root goes into
            // privacyActionContainer, so the button ids refer to whichever layout is chosen.
            LayoutPrivacyActionStrictBinding strictBinding = LayoutPrivacyActionStrictBinding.inflate(LayoutInflater.from(context));
            binding.privacyActionContainer.addView(strictBinding.getRoot());
            ClickDebouncer.setDebouncedClick(200L, strictBinding.btnAgree, new ActionClickListener(1, strictBinding, this, agreeCallback));
            // Only for region code "003" does the strict agree button get this shorter label;
            // otherwise it keeps the text from the layout.
            if (Intrinsics.areEqual(PrivacyConfigHolder.regionConfig.getValue().getCode(), "003")) {
                strictBinding.btnAgree.setText("同意");
            }
            strictBinding.privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
            // In strict mode the footer prefix depends on the region code again (see
            // buildAgreementText).
            strictBinding.privacyLink.setText(((PrivacyTextBuilder) textBuilderLazy.getValue()).buildAgreementText(context, isStrictMode));
        } else {
            LayoutPrivacyActionDefaultBinding defaultBinding = LayoutPrivacyActionDefaultBinding.inflate(LayoutInflater.from(context));
            binding.privacyActionContainer.addView(defaultBinding.getRoot());
            defaultBinding.privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
            defaultBinding.privacyLink.setText(((PrivacyTextBuilder) textBuilderLazy.getValue()).buildAgreementText(context, isStrictMode));
            ClickDebouncer.setDebouncedClick(200L, defaultBinding.btnAgree, new ActionClickListener(2, defaultBinding, agreeCallback, this));
        }
        // The disagree button sits in the main layout, so it is wired in both modes. Its handler
        // gets 0 in strict mode and 2 otherwise.
        ClickDebouncer.setDebouncedClick(200L, binding.btnDisagree, new DialogActionHandler(this, disagreeCallback, isStrictMode ? 0 : 2));

    }

    /**
     * Satisfies KoinComponent by returning the global Koin instance.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
