package cn.quadato.igs.base.http

interface IApiPage<T> {
    val totalCount: Int
    val pageSize: Int
    val currentPage: Int

    /**
     * Ceiling division, e.g. 21 total with size 10 gives 3 pages; size 0 gives 0 instead of
     * dividing by zero.
     */
    val pageCount: Int
        get() {
            var count = 0
            if (pageSize != 0) {
                count = totalCount / pageSize
                if (totalCount % pageSize > 0) {
                    count++
                }
            }
            return count
        }

    val list: List<T>
}
