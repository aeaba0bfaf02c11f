/*
 * Maps each timeline row kind to the integer view type its adapter returns; the values are unique,
 * from 0 to 19.
 */
package cn.quadato.igs.module.timeline.items

enum class TimelineItemType(val type: Int) {
    TAGS(0), CONTENT(1), USER(2), LIKE_LIST(3), PICS(4), DATE(5), HEADER_BAR(6), DELETE_LIKE(7), SUBMIT_CONTENT_EDIT(8), SUBMIT_PIC_TAG_BAR(9), SUBMIT_TAG_LIST(10), DIVIDER(11), NO_MORE(12), USER_PIC(13), PRAISE_ITEM(14), NOTIFY_ITEM(15), DIVISION_CONTENT(16), TOP(17), CONTENT_THIRD_LINK(18), AD(19)
}
