/*
 * Splits a zero-based heap index into a level and an offset within that level: index 5 becomes 6,
 * giving level 2 and offset 2.
 */
package collections.rbtree;

import java.util.Iterator;

public final class LevelIndex implements Iterable {
    public final long offset;
    public final int level;

    public LevelIndex(int index) {
        index += 1;
        this.level = (int) Math.floor(Math.log(index) / Math.log(2));
        this.offset = index & (long) Math.pow(2, level) - 1;
    }

    @Override
    public final Iterator iterator() {
        return new PathIterator(this);
    }
}
