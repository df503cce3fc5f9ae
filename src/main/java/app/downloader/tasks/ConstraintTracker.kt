package app.downloader.tasks

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Tracks one system state for its listeners: c is the lock, d the listeners, e_2 the last state.
 * a() reads the state, c() starts tracking and b() stops it.
 */
abstract class ConstraintTracker {
    @JvmField
    val c: Any = Any()

    @JvmField
    val d: MutableSet<TrackerListener> = LinkedHashSet()

    @JvmField
    var e_2: Any? = null

    abstract fun a(): Any?

    abstract fun c()

    abstract fun b()

    fun update(state: Any?) {
        synchronized(c) {
            if (e_2 != state) {
                e_2 = state
                d.toList().forEach { it.onStateChanged(state) }
            }
        }
    }
}

/** Whether the default network is connected. */
class NetworkStateTracker(context: Context) : ConstraintTracker() {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            update(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        }

        override fun onLost(network: Network) {
            update(false)
        }
    }

    override fun a(): Any? = connectivity.activeNetworkInfo?.isConnected == true

    override fun c() = connectivity.registerDefaultNetworkCallback(callback)

    override fun b() = connectivity.unregisterNetworkCallback(callback)
}
