/*
 * Holds a duplicate-free list of observers that may be added or removed while being iterated. Each
 * iterator raises a shared iteration depth when created and lowers it once it runs out or is
 * rewound. While the depth is above zero, removals and clear only null out slots and set
 * needsCompaction, so iterator indices stay valid. When the last active iterator finishes, the
 * null slots are removed. Iterators skip null slots and stop at the list size seen when they
 * started, so observers added mid-iteration are not visited.
 */
package com.evtania.app.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ObserverList<E extends Object> implements Iterable<E> {
    public interface RewindableIterator<E> extends Iterator<E> {
        public void rewind();
    }

    private class ObserverListIterator
            implements RewindableIterator<E> {

        /**
         * List length captured at creation or rewind; slots appended later lie beyond it.
         */
        private int end;
        private int index;
        private boolean released;

        /**
         * The released flag makes each iterator lower the depth only once, even if hasNext is
         * called again after the end.
         */
        private void release() {
            if (!released) {
                released = true;
                endIteration();
            }
        }

        public boolean hasNext() {
            // Scans on a copy of index so repeated calls do not move the iterator.
            int nextIndex = index;
            while (
                    nextIndex < end &&
                    getObserverAt(nextIndex) == null
                    ) {
                ++nextIndex;
            }

            if (nextIndex < end) {
                return true;
            } else {
                release();
                return false;
            }
        }

        public E next() {
            while (
                    index < end &&
                    getObserverAt(index) == null
                    )
                ++index;

            if (index < end) {
                return getObserverAt(index++);
            } else {
                release();
                throw new NoSuchElementException();
            }

        }

        public void remove() {
            throw new UnsupportedOperationException();
        }

        /**
         * Ends the current pass before starting a new one, so a pending compaction can run before
         * the size is snapshotted again.
         */
        public void rewind() {
            release();
            beginIteration();

            end = listSize();
            released = false;
            index = 0;
        }

        private ObserverListIterator() {
            beginIteration();
            end = listSize();
        }

    }

    public final List<E> observers;

    private boolean needsCompaction;
    private int iterationDepth;
    /**
     * Counts live observers; it can be lower than observers.size() while nulled slots await
     * compaction.
     */
    private int size;

    public ObserverList() {
        super();
        this.observers = new ArrayList<E>();
    }

    private void beginIteration() {
        ++iterationDepth;
    }

    private void compactList() {
        // Walks backwards so removing a slot does not shift the slots not yet checked.
        for (int i = observers.size() - 1; i >= 0; --i) {
            if (observers.get(i) == null) {
                observers.remove(i);
            }
        }
    }

    private void endIteration() {
        --iterationDepth;

        if (iterationDepth > 0)
            return;

        if (!needsCompaction)
            return;

        needsCompaction = false;
        compactList();
    }

    private E getObserverAt(final int index) {
        return observers.get(index);
    }

    private int listSize() {
        return observers.size();
    };

    public void clear() {
        size = 0;
        if (iterationDepth == 0)
            observers.clear();
        else {
            final int count = observers.size();

            // An empty list needs no compaction; the |= keeps a flag already set by an earlier
            // removal.
            needsCompaction |= count != 0;

            for (int i = 0; i < count; ++i)
                observers.set(i, null);
        }
    }

    public boolean addObserver(final E obs) {
        if (obs == null || observers.contains(obs))
            return false;

        observers.add(obs);
        ++size;

        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Iterator<E> iterator() {
        return new ObserverListIterator();
    }

    public boolean hasObserver(final E obs) {
        return observers.contains(obs);
    }

    public boolean removeObserver(final E obs) {
        if (obs == null)
            return false;

        final int index = observers.indexOf(obs);

        if (index == -1)
            return false;

        if (iterationDepth == 0)
            observers.remove(index);
        else {
            needsCompaction = true;
            observers.set(index, null);
        }

        --size;

        return true;
    }

    public RewindableIterator<E> rewindableIterator() {
        return new ObserverListIterator();
    }

    public int size() {
        return size;
    }

}
