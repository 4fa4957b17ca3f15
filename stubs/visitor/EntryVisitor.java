// Stand-in for com.google.firebase.database.core.utilities.ImmutableTree.TreeVisitor (Firebase Realtime Database).
package visitor;

import keys.EntryKey;

public interface EntryVisitor {
    Object visit(EntryKey key, Object value, Object extra);
}
