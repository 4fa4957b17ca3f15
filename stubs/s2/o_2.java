// Stand-in for androidx.recyclerview.widget.DiffUtil (AndroidX RecyclerView): the longest run of same items between two lists (no move detection).
package s2;

import java.util.ArrayList;
import java.util.List;

import recycler.ListDiff;

public final class o_2 {

    private o_2() {
    }

    /** calculateDiff: the edit steps, from the lists' ends, so earlier positions still hold the old items when each step is sent. */
    public static k_2 c(ListDiff callback) {
        int n = callback.oldSize();
        int m = callback.newSize();
        boolean[][] same = new boolean[n + 1][m + 1];
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = 1; i <= n; i++) {
            for (int j = 1; j <= m; j++) {
                same[i][j] = callback.itemsSame(i - 1, j - 1);
                lcs[i][j] = same[i][j] ? lcs[i - 1][j - 1] + 1 : Math.max(lcs[i - 1][j], lcs[i][j - 1]);
            }
        }
        List<int[]> steps = new ArrayList<>();
        int i = n;
        int j = m;
        while (i > 0 || j > 0) {
            if (i > 0 && j > 0 && same[i][j] && lcs[i][j] == lcs[i - 1][j - 1] + 1) {
                if (!callback.contentsSame(i - 1, j - 1)) {
                    steps.add(new int[]{k_2.CHANGE, i - 1});
                }
                i--;
                j--;
            } else if (j > 0 && (i == 0 || lcs[i][j - 1] >= lcs[i - 1][j])) {
                steps.add(new int[]{k_2.INSERT, i});
                j--;
            } else {
                steps.add(new int[]{k_2.REMOVE, i - 1});
                i--;
            }
        }
        return new k_2(steps);
    }
}
