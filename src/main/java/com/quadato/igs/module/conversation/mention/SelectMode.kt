/*
 * Mention picking modes; NONE is used when there is no host activity.
 */
package com.quadato.igs.module.conversation.mention

enum class SelectMode {
    SINGLE,
    MULTI,
    NONE
}
