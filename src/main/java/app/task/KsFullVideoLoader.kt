package app.task

import com.kwad.sdk.api.KsFullScreenVideoAd

/** Holds a loaded Kuaishou full-screen video ad; job 4 of [TaskRunnable] releases it. */
class KsFullVideoLoader(var fullScreenVideoAd: KsFullScreenVideoAd?)
