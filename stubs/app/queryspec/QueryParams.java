// Stand-in for com.google.firebase.database.core.view.QueryParams (Firebase Realtime Database): order, range, limit.
package app.queryspec;

/**
 * Has no equals, so copies compare unequal, unlike Firebase's QueryParams, which compares by
 * value.
 */
public class QueryParams {
    /** null or ".key": by key; else a child path */
    public String orderBy;
    public boolean hasStart;
    public Object start;
    public boolean hasEnd;
    public Object end;
    public int limit;

    public QueryParams copy() {
        QueryParams p = new QueryParams();
        p.orderBy = orderBy;
        p.hasStart = hasStart;
        p.start = start;
        p.hasEnd = hasEnd;
        p.end = end;
        p.limit = limit;
        return p;
    }

    public boolean isDefault() {
        return orderBy == null && !hasStart && !hasEnd && limit == 0;
    }
}
