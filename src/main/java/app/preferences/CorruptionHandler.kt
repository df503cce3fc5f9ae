package app.preferences

/**
 * The step a SharedPreferences migration was given along with its predicate.
 */
interface CorruptionHandler
