/*
 * Pairs a User with its ExtendInformation as one mutable contact record.
 */
package cn.quadato.igs.module.contact.data

import cn.quadato.igs.auth.data.User

data class ContactUser(var user: User, var extends: ExtendInformation)
