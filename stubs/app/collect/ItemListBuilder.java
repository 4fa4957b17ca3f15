// Stand-in for com.google.common.collect.ImmutableList.Builder (Guava).
package app.collect;

import java.util.ArrayList;

public class ItemListBuilder {
    public final ArrayList items = new ArrayList();

    public ItemList build() {
        // Null items are kept here, whereas Guava's Builder.add throws NullPointerException.
        return new ItemList(items.toArray());
    }
}
