package outcome

/** A server call's result: Success with its data, or Failure with the error whose message shows. */
sealed class Outcome

/**
 * Success can carry null data.
 */
data class Success(val data: Any?) : Outcome()

data class Failure(val error: Exception) : Outcome()
