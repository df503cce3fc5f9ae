package app.messages

/** The sink of the LLM plugin's response stream. */
typealias SpeechConfig = w8.g_2
