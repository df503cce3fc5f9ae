package app.corruption

/**
 * Unreadable data in a store, with the handler that decides what replaces it.
 */
class CorruptionProblem(val handler: Any?)
