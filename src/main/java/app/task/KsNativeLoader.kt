package app.task

import com.kwad.sdk.api.KsNativeAd

/** Holds a loaded Kuaishou native ad; job 3 of [TaskRunnable] releases it. */
class KsNativeLoader(var nativeAd: KsNativeAd?)
