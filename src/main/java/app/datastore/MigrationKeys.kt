package app.datastore

import app.task.TaskCoroutine
import java.util.Collections

/**
 * ALL asks a migration for every key. It is recognised by identity, so no other set stands for it.
 */
object MigrationKeys {
    @JvmField
    val ALL: Set<String> = Collections.unmodifiableSet(LinkedHashSet<String>())
}

/**
 * Runs the migration predicate (TaskCoroutine case 6) on the current data.
 */
suspend operator fun TaskCoroutine.invoke(previousValue: Any?): Boolean =
    (this as suspend (Any?) -> Any?).invoke(previousValue) as Boolean
