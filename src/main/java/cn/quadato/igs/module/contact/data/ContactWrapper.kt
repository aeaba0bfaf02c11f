package cn.quadato.igs.module.contact.data

/**
 *联系人包装器
 */
data class ContactWrapper(var data: List<ContactDepartment>?)
