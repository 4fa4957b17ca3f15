// Stand-in for androidx.collection.ArrayMap (AndroidX Collection), obfuscated name h0.e_2.
package h0;

public class e_2<K, V> extends app.collections.FactoryMap<K, V> {
}
