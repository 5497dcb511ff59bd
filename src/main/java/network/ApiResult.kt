package network

/** A server call's result under the names the user tab reads: the app's Outcome. */
typealias ApiSuccess = outcome.Success

/**
 * These are aliases only, so ApiError is the same type as Failure.
 */
typealias ApiError = outcome.Failure
