/*
 * Returns the work tagged "BackgroundDownloader" whose state is not yet finished, blocking on the
 * WorkManager query's future to get the list.
 */
package app.task

import androidx.work.WorkManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The downloader's work that has not finished yet. */
class WorkInfoLoader(val workManager: WorkManager, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> List<*> {

    override suspend fun invoke(scope: CoroutineScope): List<*> =
        workManager.getWorkInfosByTag("BackgroundDownloader").get().filter { !it.state.isFinished }
}
