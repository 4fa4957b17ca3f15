/*
 * Runnable that shows a camera preview in a PreviewView. It picks a lens from the repository using
 * the front-camera flag, builds preview options from a fresh setup, and attaches the view's
 * surface provider. It then waits on the provider future, unbinds all use cases, and binds the
 * preview with the repository's executor as lifecycle owner. On success the view is made visible;
 * any failure, including one from the blocking get, is logged and hides the view.
 */
package app.camera;

import android.view.View;

import androidx.camera.view.PreviewView;

import app.concurrent.ListenableResult;
import app.core.LensSelector;
import app.core.PreviewSetup;
import app.core.PreviewUseCase;
import app.coreconfig.OptionSet;
import app.coreconfig.OutputOptions;
import app.coreconfig.PreviewOptions;
import app.futures.FutureResult;
import logging.Logger;
import app.provider.CameraBinder;

import java.util.concurrent.Future;

public final class PreviewLoader implements Runnable {

    public final boolean useFrontCamera;
    public final ListenableResult cameraProviderFuture;
    public final PreviewView previewView;
    public final SymbolRepository repository;

    public PreviewLoader(SymbolRepository symbolRepository, boolean useFrontCamera, PreviewView previewView, FutureResult providerFuture) {

        this.repository = symbolRepository;
        this.useFrontCamera = useFrontCamera;
        this.previewView = previewView;
        this.cameraProviderFuture = providerFuture;
    }

    @Override
    public final void run() {

        Future cameraProviderFuture = this.cameraProviderFuture;
        boolean useFrontCamera = this.useFrontCamera;
        SymbolRepository repository = this.repository;

        LensSelector cameraSelector = repository.selectCamera(useFrontCamera);
        PreviewSetup config = new PreviewSetup(2);
        PreviewOptions cameraConfig = new PreviewOptions(OptionSet.copyOf(config.options));
        OutputOptions.validate(cameraConfig);

        PreviewUseCase useCaseBuilder = new PreviewUseCase(cameraConfig);
        useCaseBuilder.executor = PreviewUseCase.defaultExecutor;

        PreviewView previewView = this.previewView;
        useCaseBuilder.setSurfaceProvider(previewView.getSurfaceProvider());

        try {
            // Future.get blocks, so run holds its thread until the camera provider future
            // completes.
            CameraBinder cameraProvider = (CameraBinder) cameraProviderFuture.get();
            // Unbinding first clears use cases left over from an earlier run, so only this preview
            // stays bound to the provider.
            cameraProvider.unbindAll();

            cameraProvider.bind((androidx.lifecycle.LifecycleOwner) repository.executor, cameraSelector, useCaseBuilder);

            previewView.setVisibility(View.VISIBLE);
        }
        catch (Exception e) {
            Logger.log("Preview loadPreview " + e.getMessage());
            previewView.setVisibility(View.GONE);
        }
    }
}
