/*
 * Holds per-session sampling settings, plus an optional LoRA path, modality flags, system
 * instruction and a thinking switch.
 */
package app.config

data class SessionConfig(
    val temperature: Float,
    val randomSeed: Int,
    val topK: Int,
    val topP: Float?,
    val loraPath: String?,
    val enableVisionModality: Boolean?,
    val enableAudioModality: Boolean?,
    val systemInstruction: String?,
    val enableThinking: Boolean
)
