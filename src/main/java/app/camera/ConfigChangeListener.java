/*
 * Forwards a progress value to VCConfig.updateSelection, and the kind chooses which adapter and
 * sort key get it: 0 for the Inte pair, 1 for Time, any other kind for Type.
 */
package app.camera;

import eu.dalvifen.hockey.VCConfig;

public final class ConfigChangeListener implements ProgressListener {
    public final int kind;
    public final VCConfig config;

    /**
     * The constructor takes the config first and the kind second, the reverse of the field order.
     */
    public ConfigChangeListener(VCConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final void onProgress(int value) {
        switch (this.kind) {
            case 0:
                VCConfig config = this.config;
                config.updateSelection(config.inteAdapter, SortKey.Inte, value);
                return;
            case 1:
                VCConfig config2 = this.config;
                config2.updateSelection(config2.timeAdapter, SortKey.Time, value);
                return;
            default:
                VCConfig config3 = this.config;
                config3.updateSelection(config3.typeAdapter, SortKey.Type, value);
                return;
        }
    }
}
