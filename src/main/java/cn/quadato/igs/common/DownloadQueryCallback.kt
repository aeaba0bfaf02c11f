/*
 * Callback receiving one looked-up download, or null when nothing matched.
 */
package cn.quadato.igs.common

import com.tonyodev.fetch2.Download

interface DownloadQueryCallback {
    fun onQueryResult(download: Download?)
}
