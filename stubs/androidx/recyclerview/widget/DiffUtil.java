// Stand-in for androidx.recyclerview.widget.DiffUtil (AndroidX RecyclerView): the longest run of same items between two lists (no move detection).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {

    private DiffUtil() {
    }

    /** The edit steps, from the lists' ends, so earlier positions still hold the old items when each step is sent. */
    public static DiffResult calculateDiff(Callback callback) {
        // Fills a full n×m comparison table where AndroidX uses Myers' algorithm, and it never
        // detects moves, so a moved item shows as a removal plus an insertion.
        int n = callback.getOldListSize();
        int m = callback.getNewListSize();
        boolean[][] same = new boolean[n + 1][m + 1];
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = 1; i <= n; i++) {
            for (int j = 1; j <= m; j++) {
                same[i][j] = callback.areItemsTheSame(i - 1, j - 1);
                lcs[i][j] = same[i][j] ? lcs[i - 1][j - 1] + 1 : Math.max(lcs[i - 1][j], lcs[i][j - 1]);
            }
        }
        List<int[]> steps = new ArrayList<>();
        int i = n;
        int j = m;
        while (i > 0 || j > 0) {
            if (i > 0 && j > 0 && same[i][j] && lcs[i][j] == lcs[i - 1][j - 1] + 1) {
                if (!callback.areContentsTheSame(i - 1, j - 1)) {
                    // The payload is always null, since this Callback has no getChangePayload;
                    // each step also covers one item, where AndroidX merges neighbours into
                    // ranges.
                    steps.add(new int[]{DiffResult.CHANGE, i - 1});
                }
                i--;
                j--;
            } else if (j > 0 && (i == 0 || lcs[i][j - 1] >= lcs[i - 1][j])) {
                steps.add(new int[]{DiffResult.INSERT, i});
                j--;
            } else {
                steps.add(new int[]{DiffResult.REMOVE, i - 1});
                i--;
            }
        }
        return new DiffResult(steps);
    }

    /** DiffUtil.Callback: the two lists' sizes and how their items compare. */
    public abstract static class Callback {

        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    /** DiffUtil.DiffResult: the differences, sent to an adapter as item notifications. */
    public static class DiffResult {

        static final int CHANGE = 0;
        static final int INSERT = 1;
        static final int REMOVE = 2;

        private final List<int[]> steps;

        DiffResult(List<int[]> steps) {
            this.steps = steps;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            for (int[] step : steps) {
                if (step[0] == CHANGE) {
                    adapter.notifyItemRangeChanged(step[1], 1, null);
                } else if (step[0] == INSERT) {
                    adapter.notifyItemRangeInserted(step[1], 1);
                } else {
                    adapter.notifyItemRangeRemoved(step[1], 1);
                }
            }
        }
    }
}
