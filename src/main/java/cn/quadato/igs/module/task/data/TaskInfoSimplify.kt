/*
 * Groups a time string, image strings and NameDepartment entries, and every field defaults to
 * empty.
 */
package cn.quadato.igs.module.task.data

data class TaskInfoSimplify(
        val time: String = "",
        val image: List<String> = listOf(),
        val nameAndDepartment: List<NameDepartment> = listOf()
)
