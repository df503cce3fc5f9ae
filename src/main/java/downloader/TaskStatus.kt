/*
 * Task states: complete, notFound, failed and canceled are final, and the other four are not.
 */
package downloader

import kotlinx.serialization.Serializable

@Serializable
enum class TaskStatus {
    enqueued, running, complete, notFound, failed, canceled, waitingToRetry, paused;

    fun isFinalState(): Boolean = this == complete || this == notFound || this == failed || this == canceled
}
