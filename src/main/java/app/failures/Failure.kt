package app.failures

/**
 * The failure reading a store's data.
 */
class Failure(message: String?, cause: Throwable?) : Exception(message, cause)
