package downloader

import kotlin.coroutines.Continuation

/** One call to Dart; [onFail] runs when Dart could not take it. */
class FlutterMessage(
    val task: Task,
    val method: String,
    val arg: Any?,
    val onFail: ((Continuation<Unit>) -> Any?)?
)
