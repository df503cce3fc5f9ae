package app.task

/**
 * A state of the data store's cached data; a is the version it was read or written at.
 */
open class d1_2(@JvmField val a: Int)
