package app.messages

import io.flutter.plugin.common.EventChannel

/** The sink of the LLM plugin's response stream. */
typealias SpeechConfig = EventChannel.EventSink
