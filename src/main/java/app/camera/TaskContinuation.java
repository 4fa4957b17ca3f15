/*
 * Success listener whose behavior is chosen by the constructor flag. Kind 0 finishes a multi-part
 * upload: it drops the completed task from the view model's pending set and returns while any
 * remaining task reports n() as false. Only when no task is left unfinished does it record the URL
 * on the current favourite, mark it uploaded, reset and post it. Any other kind chains tasks: it
 * applies m from h_2 to the result and wires the returned task's success, failure and cancellation
 * into the pending result and the cancel source.
 */
package app.camera;

import app.callbacks.CancelSource;
import app.listeners.TaskForwarder;
import logging.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import P3.ExecutionFailure;
import P3.PendingResult;
import P3.SuccessListener;
import P3.TaskResult;

public final class TaskContinuation implements SuccessListener {

    public final Object listener;
    public final Object argument;
    public final Object owner;
    public final int kind;


    public TaskContinuation(
            Object owner1, Object listener1, Object argument1, int flag) {

        this.kind = flag;
        this.owner = owner1;
        this.listener = listener1;
        this.argument = argument1;
    }

    @Override
    public final void onSuccess(Object task) {

        switch (this.kind) {

            case 0: {
                com.google.firebase.storage.u_2 result = (com.google.firebase.storage.u_2) task;
                FavoritesViewModel desc = (FavoritesViewModel) this.owner;
                HashSet tasks = desc.pendingTasks;
                tasks.remove((com.google.firebase.storage.v_2) this.listener);
                Iterator itr = tasks.iterator();

                // Scanning stops at the first unfinished task; when the set is empty the loop
                // never runs and the upload is treated as complete.
                boolean pending = false;

                while (itr.hasNext()) {
                    com.google.firebase.storage.v_2 item = (com.google.firebase.storage.v_2) itr.next();
                    if (!item.n()) {
                        pending = true;
                        break;
                    }
                }

                if (pending) {
                    return;
                }

                String url = (String) this.argument;
                Logger.log("VMFavInfo upload " + url);
                desc.callback.uploadUrl = url;
                desc.callback.uploaded = true;
                desc.reset();
                desc.statusLive.postValue(desc.callback);
                return;
            }

            default: {
                P3.h_2 task2 = (P3.h_2) this.owner;
                PendingResult listener2 = (PendingResult) this.listener;
                com.google.firebase.storage.p_2 result2 = (com.google.firebase.storage.p_2) task;
                TaskResult result3;

                try {
                    result3 = task2.m(result2);
                } catch (ExecutionFailure ex) {
                    if (ex.getCause() instanceof Exception) {
                        listener2.setException((Exception) ex.getCause());
                    }
                    else {
                        listener2.setException((Exception) ex);
                    }
                    return;
                } catch (Exception ex) {
                    listener2.setException(ex);
                    return;
                }

                // Checked before use, so a null pending result fails here instead of later inside
                // the attached listeners.
                Objects.requireNonNull(listener2);
                com.google.firebase.storage.l_2 listener3 = new com.google.firebase.storage.l_2 (0, listener2);
                result3.addSuccessListener(listener3);
                TaskForwarder fail = new TaskForwarder(1, listener2);
                result3.addFailureListener(fail);

                // The cancel source is read from argument, so this kind requires argument to be a
                // CancelSource.
                CancelSource onResult = (CancelSource) this.argument;
                Objects.requireNonNull(onResult);
                com.google.firebase.storage.m_2 onOK = new com.google.firebase.storage.m_2(onResult);
                result3.addCancelListener(onOK);
            }
        }
    }
}
