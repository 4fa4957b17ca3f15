// Stand-in for com.google.firebase.database.collection.ImmutableSortedMap.Builder.KeyTranslator (Firebase RTDB
// collections); only its identity is used.
package app.keys;

public class KeyGuard {
}
