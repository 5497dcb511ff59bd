package identifier

import support.StatsDbHelper

/**
 * Counts the OAID, VAID and AAID lookups (requests, results, empty results, failures) until the
 * default job of app.task.TaskRunnable writes them to the vivo id provider and resets them.
 */
class IdStatsReporter {
    companion object {
        /**
         * Each id's four counters follow the order of the stored text: requests, results, empty,
         * failures.
         */
        var oaidRequests = 0
        var oaidResults = 0
        var oaidEmpty = 0
        var oaidFailures = 0
        var vaidRequests = 0
        var vaidResults = 0
        var vaidEmpty = 0
        var vaidFailures = 0
        var aaidRequests = 0
        var aaidResults = 0
        var aaidEmpty = 0
        var aaidFailures = 0
        /**
         * This must be assigned before first read, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dataHelper: StatsDbHelper

        /** One id's counts as the provider stores them. */
        @Suppress("UNUSED_PARAMETER")
        fun formatStats(reporter: IdStatsReporter, requests: Int, results: Int, empty: Int, failures: Int) =
            "$requests,$results,$empty,$failures"
    }
}
