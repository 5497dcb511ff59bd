package support

import android.content.Context

/** Gives the id statistics writer the context whose content resolver it inserts through. */
class StatsDbHelper(val context: Context)
