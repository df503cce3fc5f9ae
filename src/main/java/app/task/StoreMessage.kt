package app.task

import kotlinx.coroutines.CompletableDeferred
import prefs.MutablePrefs

/**
 * An update for the store's actor: the transform to apply and where its result goes.
 */
class StoreMessage(
    val transform: suspend (MutablePrefs) -> MutablePrefs,
    val ack: CompletableDeferred<MutablePrefs>
)
