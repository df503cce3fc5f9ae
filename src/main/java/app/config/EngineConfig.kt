/*
 * Holds engine settings: a model path and token limit, plus optional backend, image and audio
 * values.
 */
package app.config

import app.speech.Backend

data class EngineConfig(
    val modelPath: String,
    val maxTokens: Int,
    val supportedLoraRanks: List<*>?,
    val preferredBackend: Backend?,
    val maxNumImages: Int?,
    val supportAudio: Boolean?
)
