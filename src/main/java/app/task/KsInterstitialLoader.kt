package app.task

import com.kwad.sdk.api.KsInterstitialAd

/** Holds a loaded Kuaishou interstitial ad; job 5 of [TaskRunnable] releases it. */
class KsInterstitialLoader(var interstitialAd: KsInterstitialAd?)
