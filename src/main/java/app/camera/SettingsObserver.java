package app.camera;

import eu.dalvifen.hockey.VCConfig;
import androidx.arch.core.util.Function;

/**
 * Kind 0 reloads the config screen's type list and its selection. Other kinds map the value
 * through the Mapper into RecordViewModel.mediator.
 */
public final class SettingsObserver implements androidx.lifecycle.Observer {
    public final Object owner;
    public final Object extra;
    public final int kind;

    public SettingsObserver(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is only cast. The list itself is re-read from configViewModel.
                Boolean bool = (Boolean) obj;
                VCConfig config = (VCConfig) this.owner;
                config.typeAdapter.items = config.configViewModel.pendingItems;
                // A type label not found in the list selects the first entry.
                int indexOf = config.typeAdapter.items.indexOf(((FavInfo) this.extra).typeLabel);
                RadioAdapter radioAdapter = config.typeAdapter;
                if (indexOf == -1) {
                    indexOf = 0;
                }
                radioAdapter.selectedPosition = indexOf;
                radioAdapter.notifyDataSetChanged();
                // The menu refresh is skipped when getActivity() returns null.
                if (config.getActivity() != null) {
                    config.getActivity().invalidateOptionsMenu();
                    break;
                }
                break;
            default:
                RecordViewModel recordViewModel = (RecordViewModel) this.owner;
                Boolean result = (Boolean) ((Function) this.extra).apply(obj);
                recordViewModel.mediator.setValue(result);
                break;
        }
    }
}
