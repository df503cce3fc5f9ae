package app.speech

/** The engine's preferred backend, in the order Dart sends its index. */
enum class Backend {
    CPU,
    GPU
}
