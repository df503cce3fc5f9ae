package app.config

/** The LLM plugin, as the source of the response stream. */
typealias ConfigEntry = app.speech.InferencePlugin
