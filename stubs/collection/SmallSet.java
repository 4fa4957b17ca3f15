// Stand-in for androidx.collection.ArraySet (AndroidX Collection).
package collection;

import java.util.HashSet;

public class SmallSet<E> extends HashSet<E> {
}
