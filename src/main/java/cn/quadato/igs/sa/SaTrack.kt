/*
 * Single-method contract; SaOnEvent implements track2 to send its event.
 */
package cn.quadato.igs.sa

interface SaTrack {
    fun track2()
}
