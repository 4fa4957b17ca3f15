// Stand-in for androidx.collection.ArrayMap (AndroidX Collection).
package app.collections;

import java.util.HashMap;

public class FactoryMap<K, V> extends HashMap<K, V> {
}
