/*
 * Holds one mutable Timeline reference, so the wrapped timeline can be swapped.
 */
package cn.quadato.igs.module.timeline.data

data class TimelineWrapper(
    var timeline: Timeline
)
