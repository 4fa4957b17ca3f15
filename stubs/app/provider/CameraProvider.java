// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (AndroidX CameraX). No camera: it keeps the use
// cases bound per lifecycle owner, starts them (preview surface request, recorder ready) when the app holds the
// CAMERA permission (without it the camera cannot open and nothing starts) and unbinds them when asked or when
// the owner is destroyed.
package app.provider;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.core.LensSelector;
import app.core.PreviewUseCase;
import app.futures.FutureChain;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CameraProvider implements CameraBinder {
    private static FutureChain<CameraProvider> instanceFuture;
    private static Context appContext;

    private final Map<Object, LifecycleOwner> bound = new LinkedHashMap<>();
    private final Set<LifecycleOwner> observed = new HashSet<>();

    /**
     * Completes at once with a single provider, unlike CameraX, whose future completes only after
     * CameraX has initialized.
     */
    public static synchronized FutureChain<CameraProvider> getInstance(Context context) {
        appContext = context.getApplicationContext();
        if (instanceFuture == null) {
            instanceFuture = new FutureChain<>();
            instanceFuture.set(new CameraProvider());
        }
        return instanceFuture;
    }

    /**
     * No main-thread check, unlike CameraX, whose bindToLifecycle throws when called off the main
     * thread.
     */
    @Override
    public void bind(LifecycleOwner owner, LensSelector selector, Object... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        if (observed.add(owner)) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindOwner(owner);
                    observed.remove(owner);
                }
            });
        }
        boolean opens = appContext.checkSelfPermission("android.permission.CAMERA") == 0;
        for (Object useCase : useCases) {
            // A use case already bound keeps its first owner without error, unlike CameraX, which
            // throws IllegalStateException for a use case bound to another lifecycle.
            if (bound.containsKey(useCase) || !opens) continue;
            bound.put(useCase, owner);
            if (useCase instanceof PreviewUseCase) ((PreviewUseCase) useCase).onBind();
            else if (useCase instanceof video.VideoCaptureUseCase) ((video.VideoCaptureUseCase) useCase).onBind();
        }
    }

    private void unbind(Object... useCases) {
        for (Object useCase : useCases) {
            if (bound.remove(useCase) == null) continue;
            if (useCase instanceof PreviewUseCase) ((PreviewUseCase) useCase).onUnbind();
            else if (useCase instanceof video.VideoCaptureUseCase) ((video.VideoCaptureUseCase) useCase).onUnbind();
        }
    }

    @Override
    public void unbindAll() {
        unbind(new ArrayList<>(bound.keySet()).toArray());
    }

    private void unbindOwner(LifecycleOwner owner) {
        List<Object> ofOwner = new ArrayList<>();
        for (Map.Entry<Object, LifecycleOwner> e : bound.entrySet()) if (e.getValue() == owner) ofOwner.add(e.getKey());
        unbind(ofOwner.toArray());
    }
}
