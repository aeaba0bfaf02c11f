/*
 * Reorders indexes for three-row pages: consecutive inputs fill each page column by column, and
 * the result is the matching row-major position on that page.
 */
package com.evtania.app.base.view.gravity.gride.transform;

public class ThreeRowDataTransform<T> extends AbsRowDataTransform<T> {
    private static final int rowCount = 3;

    public ThreeRowDataTransform(int columnCount) {
        super(rowCount, columnCount);
    }

    @Override
    protected int mapIndex(int index, int rowCount, int columnCount) {
        // 每一页共用有多少存储项目
        int pageSize = rowCount * columnCount;
        // 当前页数
        int pageIndex = index / pageSize;

        int elementIndex = index % pageSize;
        // 列数
        int columIndex = elementIndex % rowCount;
        int x;
        switch (columIndex) {
            case 2:
            default:
                x = elementIndex / rowCount + columnCount * 2;
                break;
            case 1:
                x = elementIndex / rowCount + columnCount;
                break;
            case 0:
                x = elementIndex / rowCount;
                break;

        }

        // Example with four columns: pageSize is 12; index 13 gives page 1, element 1, row 1, x =
        // 0 + 4 = 4, so 16; index 15 gives row 0, x = 1, so 13.
        return pageIndex * pageSize + x;
    }
}
