// Stand-in for an unidentified library entry ordered by its order value.
package entries;

public class OrderedEntry {
    public int order;
}
