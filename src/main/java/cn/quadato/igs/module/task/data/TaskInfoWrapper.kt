/*
 * Pairs an Int type with a nullable TaskInfoSimplify, and nothing checks the type against the
 * companion's TYPE_ constants.
 */
package cn.quadato.igs.module.task.data

data class TaskInfoWrapper(val type: Int, val info: TaskInfoSimplify?) {
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
    }
}
