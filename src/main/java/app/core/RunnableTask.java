/*
 * Holds unrelated one-shot jobs in a single Runnable: the constructor stores kind and target, and
 * run casts target to the type that kind expects. A mismatched pair therefore fails with
 * ClassCastException when run, not when built. Kinds not listed, 22 included, fall to the default
 * and delete target as a File.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;

import actions.Actions;
import app.camera.SoundPoolManager;
import app.core2.SharedHolder;
import app.worker.ProcessorOutput;
import eu.dalvifen.hockey.VCFavInfo;

import java.io.File;
import java.util.ArrayDeque;
import java.util.concurrent.Semaphore;

/**
 * One Runnable class whose kind picks the job for target: 6 shows the keyboard for a view; 9
 * writes a topic queue back to its preferences; 11 closes a processor output; 19 releases a sound
 * pool; 20 releases the camera lock; 21 ends a favourite's import (the favourite is added to the
 * favourites list and the info screen closes); 22 deletes a file.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                View view = (View) target;
                InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 asks for the keyboard without forcing it.
                input.showSoftInput(view, 0);
                return;
            }
            case 9: {
                SharedHolder queue = (SharedHolder) target;
                StringBuilder text = new StringBuilder();
                // Holding the deque's lock while copying keeps other threads from changing it
                // mid-iteration; the preferences write happens after the lock is released.
                synchronized (queue.quaternary) {
                    for (Object item : (ArrayDeque) queue.quaternary) {
                        // The separator follows every item, the last included: items a and b with
                        // "," give "a,b,".
                        text.append(item).append((String) queue.tertiary);
                    }
                }
                ((SharedPreferences) queue.primary).edit().putString((String) queue.secondary, text.toString()).commit();
                return;
            }
            case 11:
                ((ProcessorOutput) target).close();
                return;
            case 19: {
                SoundPoolManager manager = (SoundPoolManager) target;
                manager.soundPool.release();
                manager.released = true;
                return;
            }
            case 20:
                ((Semaphore) target).release();
                return;
            case 21: {
                VCFavInfo info = (VCFavInfo) target;
                // A screen detached from its activity skips both the add and the navigation.
                if (info.getActivity() != null) {
                    Actions.perform(307, info, info.viewModel.callback);
                    NavHostFragment.findNavController(info).navigateUp();
                }
                return;
            }
            // Every other kind deletes target, and the delete's boolean result is not checked.
            default:
                ((File) target).delete();
        }
    }
}
