// Stand-in for a library's running source; b waits until it has finished.
package w0

import kotlinx.coroutines.Job

class g0_2(val job: Job) {
    companion object {
        suspend fun b(source: g0_2) = source.job.join()
    }
}
