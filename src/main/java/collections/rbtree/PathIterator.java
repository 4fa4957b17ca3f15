/*
 * Iterator with two modes, chosen by the constructor. Mode 0 counts down from a LevelIndex's level
 * minus one to zero, so it yields level elements. Mode 1 walks a QueryKey's components array from
 * its start position up to its size. hasNext, next and remove each dispatch on the mode.
 */
package collections.rbtree;

import h5.QueryKey;
import p5.PathComponent;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PathIterator implements Iterator {
    public final Iterable source;
    public int index;
    public final int mode;

    private void reset() {}

    public PathIterator(LevelIndex index) {
        this.mode = 0;
        this.source = index;
        this.index = index.level - 1;
    }

    public PathIterator(QueryKey path) {
        this.mode = 1;
        this.source = path;
        // Begins at path.start rather than 0: with start 2 and size 5, next returns components 2,
        // 3 and 4 before hasNext turns false.
        this.index = path.start;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0 -> {
                return index >= 0;
            }
            default -> {
                return index < ((QueryKey) source).size;
            }

        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0 -> {
                var offset = ((LevelIndex) source).offset;
                var index = this.index;
                var ref = new EmptyTree();
                Math.pow(2, index);
                this.index--;
                return ref;
            }
            default -> {
                if (!hasNext()) {
                    throw new NoSuchElementException("No more elements.");
                }
                PathComponent[] components = ((QueryKey) source).components;
                int index = this.index;
                PathComponent component = components[index];
                this.index = index + 1;
                return component;
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0 -> {
                return;
            }
            default -> {
                // Path components are read-only in mode 1, so removal always throws.
                throw new UnsupportedOperationException("Can't remove component from immutable Path!");
            }
        }
    }
}
