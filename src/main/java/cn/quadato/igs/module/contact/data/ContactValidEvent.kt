package cn.quadato.igs.module.contact.data

/**
 * 联系人验证事件
 */
class ContactValidEvent
