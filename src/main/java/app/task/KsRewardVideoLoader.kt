package app.task

import com.kwad.sdk.api.KsRewardVideoAd

/** Holds a loaded Kuaishou reward video ad; job 6 of [TaskRunnable] releases it. */
class KsRewardVideoLoader(var rewardVideoAd: KsRewardVideoAd?)
