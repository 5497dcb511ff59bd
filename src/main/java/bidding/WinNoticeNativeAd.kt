package bidding

import com.kwad.sdk.api.KsNativeAd

/** A native ad that won its bid at [cpm]; job 7 of app.task.TaskRunnable sends the win notice. */
class WinNoticeNativeAd(val adData: KsNativeAd, val cpm: Double)
