/*
 * Collects, from an app handle, what the integrity token flow needs: the cloud project number, the
 * integrity service, a settings holder, a new token cache and the two executors the caller
 * supplies. The service comes from one process-wide component that the first constructor call
 * creates and every later instance reuses.
 */
package app.integrity;

import app.store.TokenCache;

import app.base.AppHandle;

import app.core2.SharedHolder;

import android.content.Context;

import java.util.concurrent.Executor;

import app.component.ServiceComponent;

import app.integrityapi.IntegrityComponents;
import app.integrityapi.IntegrityService;

import app.service.LazyProvider;

public final class IntegrityManager {
    public final String cloudProjectNumber;
    public final IntegrityService integrityService;
    public final SharedHolder settings;
    public final Executor blockingExecutor;
    public final Executor backgroundExecutor;
    public final TokenCache tokenStore;
    public IntegrityManager(AppHandle firebaseApp, Executor performExecutor, Executor requestExecutor) {
        firebaseApp.ensureActive();
        String projectNumber = firebaseApp.options.projectNumber;
        firebaseApp.ensureActive();
        Context context = firebaseApp.context;
        ServiceComponent component;
        // The class lock lets concurrent constructors create at most one shared component; later
        // calls only read it.
        synchronized (IntegrityComponents.class) {
            if (IntegrityComponents.instance == null) {
                // The shared component outlives this manager, so it is built on the application
                // context when there is one, and on the handle's context otherwise.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                IntegrityComponents.instance = new ServiceComponent(context);
            }
            component = IntegrityComponents.instance;
        }
        IntegrityService service = (IntegrityService) ((LazyProvider) component.provider).get();
        SharedHolder holder = new SharedHolder(firebaseApp);
        this.tokenStore =new TokenCache();
        this.cloudProjectNumber=projectNumber;
        this.integrityService=service;
        this.settings=holder;
        this.blockingExecutor=performExecutor;
        this.backgroundExecutor=requestExecutor;
    }
}
