package app.task

/**
 * A state of the data store's cached data; version is the version it was read or written at.
 */
open class StoreState(@JvmField val version: Int)
