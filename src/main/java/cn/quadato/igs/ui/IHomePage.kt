/*
 * Contract for home pages that can be told to reload their data.
 */
package cn.quadato.igs.ui

interface IHomePage {
    fun refreshData()
}
