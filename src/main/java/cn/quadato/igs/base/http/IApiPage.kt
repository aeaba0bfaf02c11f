/*
 * Paging contract for page responses, with pageCount derived from total and size.
 */
package cn.quadato.igs.base.http

interface IApiPage<T> {
    val total: Int
    val size: Int
    val current: Int

    /**
     * Ceiling division: total 25 with size 10 gives 2, plus 1 for the remainder, so 3 pages; size
     * 0 yields 0 instead of dividing by zero.
     */
    val pageCount: Int
        get() {
            var count = 0
            if (size != 0) {
                count = total / size
                if (total % size > 0) {
                    count++
                }
            }
            return count
        }

    val list: List<T>
}
