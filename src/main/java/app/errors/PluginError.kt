package app.errors

/** An error sent to Dart with its own [code]. */
class PluginError(val code: String, message: String) : Exception(message)
