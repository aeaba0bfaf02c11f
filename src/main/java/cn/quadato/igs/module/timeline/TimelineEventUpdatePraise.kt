/*
 * Event carrying a timeline whose praise changed; postUpdatePraise sends it.
 */
package cn.quadato.igs.module.timeline

import cn.quadato.igs.module.timeline.data.Timeline

class TimelineEventUpdatePraise(val timeline: Timeline)
