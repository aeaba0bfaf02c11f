/*
 * Holds only a TimelineItemType and has no other state or behavior.
 */
package cn.quadato.igs.module.timeline.items

class TimelineListItem(val itemType: TimelineItemType) {

}
