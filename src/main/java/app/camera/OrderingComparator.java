/*
 * Comparator whose mode, fixed at construction, picks both the element type it casts to and the
 * ordering rule: Size areas, view tops or elevation, ordered and ranked entries, recycler
 * positions, and GapWorker prefetch tasks. Passing elements of the wrong type for the mode fails
 * with ClassCastException. CameraPreview uses mode 0 to pick resolutions.
 */
package app.camera;

import android.util.Size;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GapWorker;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import entries.OrderedEntry;
import ranking.RankedItem;
import recycler.RecyclerEntry;

import java.util.Comparator;
import java.util.WeakHashMap;

// Compara entre um elemento "a" e um elemento "b" e retorna um inteiro
    // que indica qual vem primeiro
    public final class OrderingComparator implements Comparator {

        public final int mode;

        @Override
        public final int compare(Object a, Object b) {
            switch (mode) {
                // Mode 0 orders by area ascending; products are taken in long so large sizes can't
                // overflow int, and signum reduces the difference to -1, 0 or 1, e.g. 4000x3000
                // against 1920x1080 gives 1.
                case 0: {
                    Size smaller = (Size) a;
                    Size larger = (Size) b;
                    return Long.signum(
                            smaller.getWidth() * (long) smaller.getHeight() - larger.getWidth() * (long) larger.getHeight());
                }
                // Mode 1 puts the view with the smaller top edge first.
                case 1: {
                    View topView = (View) a;
                    View bottomView = (View) b;
                    return topView.getTop() - bottomView.getTop();
                }
                // Mode 2 orders ascending by the order field.
                case 2: {
                    OrderedEntry first = (OrderedEntry) a;
                    OrderedEntry second = (OrderedEntry) b;
                    return first.order - second.order;
                }
                case 3: {
                    Intrinsics.checkNotNull(a);
                    Intrinsics.checkNotNull(b);
                    throw null;
                }
                // Mode 4 defers to RankedItem's own compareTo.
                case 4: {
                    RankedItem first = (RankedItem) a;
                    RankedItem second = (RankedItem) b;
                    return first.compareTo(second);
                }
                // Mode 5 sorts by Z descending, so the most elevated view comes first; equal Z
                // returns 0.
                case 5: {
                    View viewA = (View) a;
                    View viewB = (View) b;
                    WeakHashMap weakHashMap = ViewCompat.viewMap;
                    float elevationA = ViewCompat.getZ(viewA);
                    float elevationB = ViewCompat.getZ(viewB);
                    if (elevationA > elevationB) {
                        return -1;
                    }
                    return (elevationA < elevationB) ? 1 : 0;
                }
                // Mode 6 orders ascending by position.
                case 6: {
                    RecyclerEntry itemA = (RecyclerEntry) a;
                    RecyclerEntry itemB = (RecyclerEntry) b;
                    return itemA.position - itemB.position;
                }
                // The default mode orders GapWorker tasks; a task whose view is null always sorts
                // after one that has a view.
                default: {
                    GapWorker.Task recyclerViewA = (GapWorker.Task) a;
                    GapWorker.Task recyclerViewB = (GapWorker.Task) b;
                    int result;
                    RecyclerView viewA = recyclerViewA.view;
                    if ((viewA == null ? 1 : 0) != (recyclerViewB.view == null ? 1 : 0)) {
                        return viewA == null ? 1 : -1;
                    } else if (recyclerViewA.neededNextFrame == recyclerViewB.neededNextFrame) {
                        // Among tasks with the same neededNextFrame flag, a larger viewVelocity sorts
                        // first.
                        int timeDiffB = recyclerViewB.viewVelocity - recyclerViewA.viewVelocity;
                        if (timeDiffB != 0) {
                            return timeDiffB;
                        } else {
                            // The last tie-break puts the task with the smaller distanceToItem
                            // first; equal distance returns 0.
                            int positionDiffA = recyclerViewA.distanceToItem;
                            int positionDiffB = recyclerViewB.distanceToItem;
                            result = positionDiffA - positionDiffB;
                            if (result == 0) {
                                return 0;
                            }
                        }
                    } else {
                        // Tasks with neededNextFrame sort before the others.
                        return !recyclerViewA.neededNextFrame ? 1 : -1;
                    }
                    return result;
                }
            }
        }

        public OrderingComparator(int mode) {
            this.mode = mode;
        }
    }
