/*
 * ConstraintTracker keeps the listeners and the last seen state behind one lock. update notifies
 * the listeners only when the state really changes. NetworkStateTracker turns callbacks from the
 * default network into update calls. readSystemState reads the current connection directly,
 * without the callback.
 */
package app.downloader.tasks

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Tracks one system state for its listeners, under lock, keeping the last state in currentState.
 */
abstract class ConstraintTracker {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val listeners: MutableSet<TrackerListener> = LinkedHashSet()

    @JvmField
    var currentState: Any? = null

    abstract fun readSystemState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()

    fun update(state: Any?) {
        synchronized(lock) {
            // Kotlin != compares with equals, so a repeated true or false is dropped. The first
            // update always passes, because the state starts as null.
            if (currentState != state) {
                currentState = state
                // The listeners are copied first, so a listener that adds or removes itself during
                // notification does not break the iteration.
                listeners.toList().forEach { it.onStateChanged(state) }
            }
        }
    }
}

/** Whether the default network is connected. */
class NetworkStateTracker(context: Context) : ConstraintTracker() {
    /**
     * The !! throws at construction if the system has no ConnectivityManager.
     */
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // A network counts as connected only while it has the INTERNET capability.
            update(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        }

        override fun onLost(network: Network) {
            update(false)
        }
    }

    /**
     * With no active network, activeNetworkInfo is null, so the result is false.
     */
    override fun readSystemState(): Any? = connectivity.activeNetworkInfo?.isConnected == true

    override fun startTracking() = connectivity.registerDefaultNetworkCallback(callback)

    /**
     * This unregisters the same callback object that startTracking registered.
     */
    override fun stopTracking() = connectivity.unregisterNetworkCallback(callback)
}
