// Stand-in for com.google.firebase.database.core.view.QuerySpec (Firebase Realtime Database).
package app.queryspec;

import java.util.Objects;

import app.query.QueryKey;

public class QuerySpec {
    public final QueryKey path;
    public final QueryParams params;

    public QuerySpec(QueryKey path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    /** isDefault */
    public boolean isIndexed() {
        return params == null || params.isDefault();
    }

    @Override
    public boolean equals(Object o) {
        // Params match only when they are the same object, unlike Firebase, where equal params are
        // enough.
        return o instanceof QuerySpec && path.toString().equals(((QuerySpec) o).path.toString())
                && Objects.equals(params, ((QuerySpec) o).params);
    }

    @Override
    public int hashCode() {
        return path.toString().hashCode();
    }
}
