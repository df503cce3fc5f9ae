package downloader

import java.util.concurrent.ConcurrentHashMap

/** A named group of tasks with the last status of each. */
class TaskGroup(val name: String) {
    val tasks: MutableMap<String, TaskStatus> = ConcurrentHashMap()

    fun completedCount(): Int = tasks.values.count { it.isFinalState() }
}

object GroupRegistry {
    val activeGroups: MutableMap<String, TaskGroup> = ConcurrentHashMap()
}
