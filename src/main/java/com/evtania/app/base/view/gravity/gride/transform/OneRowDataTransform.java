/*
 * Maps item indexes for a one-row layout, returning each index unchanged since one row needs no
 * reordering.
 */
package com.evtania.app.base.view.gravity.gride.transform;

public class OneRowDataTransform<T> extends AbsRowDataTransform<T> {
    private static final int rowCount = 1;

    public OneRowDataTransform(int columnCount) {
        super(rowCount, columnCount);
    }

    @Override
    protected int mapIndex(int index, int rowCount, int columnCount) {
        return index;
    }
}
