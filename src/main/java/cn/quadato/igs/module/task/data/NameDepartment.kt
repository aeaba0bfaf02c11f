/*
 * Holds a person's name, department, phone and email, each defaulting to empty, with read-only
 * aliases that return the same fields.
 */
package cn.quadato.igs.module.task.data

data class NameDepartment(
    val name: String = "",
    val department: String = "",
    val phone: String = "",
    val email: String = "",
) {

    val nameText
        get() = name

    val phoneNumber
        get() = phone

    val departmentName
        get() = department

    val emailAddress
        get() = email
}
