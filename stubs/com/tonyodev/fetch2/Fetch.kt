// Stand-in for Fetch2's download manager (xfetch2), which no registry serves: queues downloads and runs them through the configured HTTP downloader.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Func

interface Fetch {

    val isClosed: Boolean

    fun close()

    fun addListener(listener: FetchListener): Fetch

    /**
     * With [notify] the listener at once gets the state of every known download; with [autoStart]
     * downloads that wait for a start begin.
     */
    fun addListener(listener: FetchListener, notify: Boolean, autoStart: Boolean): Fetch

    fun removeListener(listener: FetchListener): Fetch

    fun getListenerSet(): Set<FetchListener>

    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch

    fun getDownloads(func: Func<List<Download>>): Fetch

    /** Starts a paused or only added download again. */
    fun resume(id: Int): Fetch

    /** Starts a failed or cancelled download again from the first byte. */
    fun retry(id: Int): Fetch

    /** Removes the download and deletes its file. */
    fun delete(id: Int): Fetch

    fun delete(id: Int, func: Func<Download>?, func2: Func<Error>?): Fetch

    companion object Impl {
        private var defaultConfiguration: FetchConfiguration? = null
        private var defaultInstance: Fetch? = null

        @JvmStatic
        fun setDefaultInstanceConfiguration(fetchConfiguration: FetchConfiguration) {
            synchronized(this) {
                defaultConfiguration = fetchConfiguration
            }
        }

        @JvmStatic
        fun getDefaultInstance(): Fetch {
            synchronized(this) {
                val configuration = defaultConfiguration
                    ?: throw IllegalStateException("Global Fetch Configuration not set")
                val instance = defaultInstance
                if (instance != null && !instance.isClosed) return instance
                return FetchImpl(configuration).also { defaultInstance = it }
            }
        }

        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}
