// Stand-in for androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener (Media3).
package app.upload;

public class UploadHandler {
    public final Object viewModel;   // the MediaSourceList

    public UploadHandler(app.player.UploadViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
