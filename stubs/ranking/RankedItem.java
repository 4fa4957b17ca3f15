// Stand-in for an unidentified library item compared by its rank.
package ranking;

public class RankedItem implements Comparable<RankedItem> {
    public int rank;

    @Override
    public int compareTo(RankedItem other) {
        return Integer.compare(rank, other.rank);
    }
}
