/*
 * Runs as a task continuation in the integrity flow. The prepare path hands the incoming payload
 * to a TokenCall on the background executor. The token path checks the nonce and posts a token
 * call to the integrity client's service binding. It then returns a task that the posted call
 * completes later. A missing binding or a nonce that won't decode comes back as a failed task,
 * while a null nonce or a non-numeric project number throws from then.
 */
package app.integrity;

import app.async.SymbolData;
import app.async.Task;
import app.async.TaskSource;

import app.calls.TaskCalls;

import app.data.RequestPayload;

import android.util.Base64;

import app.integrityapi.IntegrityClient;
import app.integrityapi.IntegrityException;
import app.integrityapi.PrepareRequest;
import app.integrityapi.TokenRequest;
import app.integrityapi.TokenRequestCall;

import app.jobs.TokenCall;

import app.service.ServiceBinding;
import app.service.ServiceCallRunnable;

/**
 * Continuation for integrity requests. Kind 0 prepares the provider on the manager's background
 * executor; any other kind requests a token for an {@link IntegrityRequest}.
 */
public final class TokenRequestHandler implements Task {
    public final int kind;
    public final IntegrityManager manager;
    public TokenRequestHandler(IntegrityManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }
    @Override
    public SymbolData then(Object task) {
        switch (kind) {
            case 0:
                {
                    PrepareRequest prepareRequest = (PrepareRequest) task;
                    RequestPayload payload = new RequestPayload(2, prepareRequest.payload, false);
                    TokenCall call = new TokenCall(manager, 1, payload);
                    return TaskCalls.call(manager.backgroundExecutor, call);
                }
            default:
                {
                    IntegrityRequest request=(IntegrityRequest)task;
                    // The project number is parsed on every token request, so a non-numeric value
                    // throws NumberFormatException here instead of failing the returned task.
                    Long projectNumber = Long.parseLong(manager.cloudProjectNumber);
                    String requestHashString = request.nonce;
                    if (requestHashString == null) {
                        throw new NullPointerException("Null nonce");
                    }
                    String requestHash = requestHashString;
                    TokenRequest tokenRequest =
                            new TokenRequest(requestHash, projectNumber);
                    IntegrityClient client = manager.integrityService.client;
                    ServiceBinding binding = client.binding;
                    if (binding == null) {
                        // Without a binding nothing is posted, and the caller gets a task that has
                        // already failed with code -2.
                        return TaskCalls.forException(new IntegrityException(-2, null));
                    }
                    byte[] decode;
                    try {
                        // 10 = URL_SAFE | NO_WRAP
                        decode = Base64.decode(requestHash, 10);
                    } catch (IllegalArgumentException illegalArgumentException) {
                        // The nonce must decode as URL-safe base64 before any call is posted;
                        // otherwise the task fails with code -13, carrying the decode error as its
                        // cause.
                        return TaskCalls.forException(new IntegrityException(-13, illegalArgumentException));
                    }
                    client.logger.info("requestIntegrityToken(%s)", new Object[]{tokenRequest});
                    TaskSource taskSource = new TaskSource();
                    // The call runs later on the binding's handler thread and reports through the
                    // shared TaskSource, so this method returns without waiting for the token.
                    binding.getHandler().post(new ServiceCallRunnable(binding, taskSource, taskSource, new TokenRequestCall(client, taskSource, decode, projectNumber, taskSource, tokenRequest)));
                    return taskSource.task;
                }
        }
    }

}
