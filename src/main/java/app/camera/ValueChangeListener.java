/*
 * Routes progress callbacks from VCSym's lists to the matching VCSym handler, chosen by r. Cases
 * 0, 1 and 3 select break, interval and time radios, 4 and 5 toggle left and right symbol
 * checkboxes, and 6 plays a left row. Case 2 handles shift selection itself and then aligns the
 * other radio lists with the chosen shift's settings.
 */
package app.camera;

import eu.dalvifen.hockey.Ap;
import eu.dalvifen.hockey.VCSym;

public final class ValueChangeListener implements ProgressListener {

    /**
     * Any value outside 0 to 6 plays a row from the right symbol list.
     */
    public final int r;
    public final VCSym sym;

    public ValueChangeListener(VCSym data, int i) {
        r = i;
        sym = data;
    }

    @Override
    public final void onProgress(int i) {
        VCSym sym = this.sym;
        switch (this.r) {
            case 0:
                sym.onRadioSelected(sym.breakAdapter, ToggleKind.Brea, i);
                return;

            case 1:
                sym.onRadioSelected(sym.intervalAdapter, ToggleKind.Inte, i);
                return;

            case 2: {
                CardListAdapter shiftAdapter = sym.symbolAdapter;
                // Without tags on the first shift only the first entry can be selected
                if (((Shift) sym.viewModel.info.items.get(0)).tags.size() < 1) {
                    if (i == 0) {
                        sym.onRadioSelected(shiftAdapter, ToggleKind.Shif, i);
                    }
                } else {
                    // The selection is swapped by hand, unchecking the old row and checking the
                    // new one; choosing the same row again does nothing.
                    int previous = shiftAdapter.selectedIndex;
                    if (previous != i) {
                        shiftAdapter.selectedIndex = i;
                        ToggleKind kind = ToggleKind.Shif;
                        sym.setRadioChecked(shiftAdapter, kind, previous, false);
                        sym.setRadioChecked(shiftAdapter, kind, i, true);
                        // selectedIndex follows the shift index, and both symbol checkbox lists are
                        // refreshed for the new shift.
                        sym.viewModel.selectedIndex = sym.symbolAdapter.selectedIndex;
                        sym.refreshCheckBoxes(sym.leftSymbolAdapter, ToggleKind.Symb);
                        sym.refreshCheckBoxes(sym.rightSymbolAdapter, ToggleKind.Numb);
                        Shift setting = sym.getCurrentSetting();
                        // Each index is the position of the shift's value in its fixed option
                        // list; a value not found gives -1, which is then passed on like any other
                        // index.
                        int periodIndex = app.audio.AudioUtils.intervals().indexOf(setting.period);
                        int soundIndex = app.audio.AudioUtils.timeLimits().indexOf(setting.sound);
                        int modeIndex = app.audio.AudioUtils.breakModes().indexOf(setting.mode);
                        int mode = Ap.mode;
                        CardListAdapter intervals = sym.intervalAdapter;
                        // A radio list is re-selected only when its index differs; for example, a
                        // shift whose period is already selected leaves the interval list
                        // untouched.
                        if (periodIndex != intervals.selectedIndex) {
                            sym.onRadioSelected(intervals, ToggleKind.Inte, periodIndex);
                        }
                        CardListAdapter times = sym.timeAdapter;
                        if (soundIndex != times.selectedIndex) {
                            sym.onRadioSelected(times, ToggleKind.Time, soundIndex);
                        }
                        CardListAdapter breaks = sym.breakAdapter;
                        if (modeIndex != breaks.selectedIndex) {
                            sym.onRadioSelected(breaks, ToggleKind.Brea, modeIndex);
                        }
                        // The options menu is rebuilt for the new shift only while an activity is
                        // available.
                        if (sym.getActivity() != null) {
                            sym.getActivity().invalidateOptionsMenu();
                        }
                    }
                }
                return;
            }

            case 3:
                sym.onRadioSelected(sym.timeAdapter, ToggleKind.Time, i);
                return;

            case 4:
                sym.onRowCheckClicked(sym.leftSymbolAdapter, ToggleKind.Symb, i);
                return;

            case 5:
                sym.onRowCheckClicked(sym.rightSymbolAdapter, ToggleKind.Numb, i);
                return;

            case 6:
                sym.onRowPlayClicked(sym.leftSymbolAdapter, i);
                return;

            default:
                sym.onRowPlayClicked(sym.rightSymbolAdapter, i);
                return;
        }
    }
}
