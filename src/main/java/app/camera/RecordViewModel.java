/*
 * Holds the state of an audio-recording screen: LiveData for the record status and output file,
 * four button states for start, stop, pause and sample, and the AudioRecorder with its timers and
 * file watcher. handleRecordState starts watching the output file and starts recording on
 * REC_START, and stops the recorder on STOPPED. handleStop and onFileChanged update the button
 * states afterwards. onCleared tears down both timers, the recorder and the watcher.
 */
package app.camera;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.FileObserver;
import android.os.SystemClock;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ViewModelCallback;
import logging.Logger;
import app.audio.AudioRecorder;

import java.io.File;
import java.util.Timer;

public final class RecordViewModel extends ControlsViewModel
{
    public final MutableLiveData stateLive = new MutableLiveData<>();
    public final MutableLiveData fileLive = new MutableLiveData<>();
    /**
     * Fed by both stateLive and fileLive through a single observer, so a change to either source
     * reaches it.
     */
    public final MediatorLiveData mediator = new MediatorLiveData<>();
    public final MediatorLiveData statusLive;
    public final AudioRecorder recorder = new AudioRecorder(14);
    public final MutableLiveData startLive = new MutableLiveData<>();
    public final MutableLiveData stopLive = new MutableLiveData<>();
    public final MutableLiveData pauseLive = new MutableLiveData<>();
    public final MutableLiveData sampleLive = new MutableLiveData<>();
    /**
     * Each ButtonState is bound to the LiveData declared just above it.
     */
    public final ButtonState startState = new ButtonState(this.startLive);
    public final ButtonState stopState = new ButtonState(this.stopLive);
    public final ButtonState pauseState = new ButtonState(this.pauseLive);
    public final ButtonState sampleState = new ButtonState(this.sampleLive);
    public final MutableLiveData extra = new MutableLiveData();
    
    public Uri outputUri;
    public Timer timer;
    public FileObserver fileObserver;
    public Timer sampleTimer;
    public int mode;
    public long startTime;
    
    /**
     * Only REC_START and STOPPED lead to any action; every other state is ignored.
     */
    public static void handleRecordState(RecordViewModel viewModel, final RecordStatus status) {
        AudioRecorder vc = viewModel.recorder;
        if (status.state == RecordState.REC_START) {
            File targetFile = AudioRecorder.outputFile;
            // Any earlier watcher is stopped and dropped before a new one is created.
            if (viewModel.fileObserver != null) {
                if (viewModel.fileObserver != null) {
                    viewModel.fileObserver.stopWatching();
                    viewModel.fileObserver = null;
                }
                viewModel.fileObserver = null;
            }
            if (targetFile != null) {
                // Below Android Q (API 29), FileCreateObserver watches the path string. From Q on,
                // DirWatchObserver is given the File itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String tmp = targetFile.toString();
                    viewModel.fileObserver = new FileCreateObserver(viewModel, tmp, targetFile);
                } else {
                    viewModel.fileObserver = new DirWatchObserver(viewModel, targetFile, targetFile);
                }
                viewModel.fileObserver.startWatching();
            }
            MediaRecorder rec = (MediaRecorder)vc.mediaRecorder;
            if (rec == null) {
                // With no recorder yet, prepare() must return 1 before start() is called. Any
                // other result abandons the start without a sample timer.
                if (vc.prepare(AudioRecorder.outputFile) != 1) {
                    return;
                }
                ((MediaRecorder)vc.mediaRecorder).start();
            } else {
                try {
                    rec.start();
                } catch (Exception e1) {
                	Logger.log("AudioRecord recStart error " + e1.getMessage());
                	if ((rec = (MediaRecorder)vc.mediaRecorder) != null) {
                		rec.release();
                		vc.mediaRecorder = null;
                	}
                	return;
                }
            }
            // startTime uses elapsedRealtime, which keeps counting through sleep and is unaffected
            // by wall-clock changes.
            viewModel.startTime = SystemClock.elapsedRealtime();
            viewModel.sampleTimer = new Timer();
            // StopTimerTask runs immediately and then every 100 ms until the timer is cancelled.
            viewModel.sampleTimer.scheduleAtFixedRate(new StopTimerTask(viewModel), 0L, 100L);
        } else if (status.state == RecordState.STOPPED) {
            Logger.log("VMSymAdd timer recStop");
            vc.stop();
        }
    }
    
    public static void handleStop(RecordViewModel viewModel, final RecordStatus status) {
        if (status.state == RecordState.STOPPED) {
            // The values 4 and 0 are View.INVISIBLE and View.VISIBLE. The pause button hides, and
            // the sample button becomes enabled and visible.
            viewModel.pauseState.setVisibility(4);
            ButtonState bs = viewModel.sampleState;
            bs.setEnabled(true);
            bs.setVisibility(0);
            bs.notifyObservers();
        }
    }
    
    public static void onFileChanged(RecordViewModel viewModel, File f) {
        if (f == null) {
            return;
        }
        // Events for any file other than the current output file are ignored.
        if (f.equals(AudioRecorder.outputFile)) {
            boolean exists = f.exists();
            ButtonState bs = viewModel.stopState;
            if (exists) {
                // postValue is used rather than setValue, so the update can come from the
                // watcher's background thread.
                viewModel.fileLive.postValue(f);
                bs.setVisibility(0);
                bs.setEnabled(true);
                bs.notifyObservers();
            } else {
                // When the file is gone, stop is only disabled, and its visibility is left
                // unchanged.
                bs.setEnabled(false);
            }
        }
    }
    
    public RecordViewModel() {
        SettingsObserver observer = new SettingsObserver(this, 1, new ViewModelCallback(1, this));
        this.mediator.addSource(this.stateLive, observer);
        this.mediator.addSource(this.fileLive, observer);
        // statusLive is derived from mediator through Mapper (kind 2: the button state).
        this.statusLive = androidx.lifecycle.Transformations.switchMap(this.mediator, new Mapper(2, this));
    }
    
    @Override
    public void onCleared() {
        Logger.log("dealloc VMSymAdd");
        // The timers are cancelled and cleared first; then the recorder is released and the file
        // watcher stopped.
        if (this.timer != null) {
            this.timer.cancel();
        }
        if (this.sampleTimer != null)
        {
            this.sampleTimer.cancel();
        }
        this.timer = null;
        this.sampleTimer = null;
		AudioRecorder vc = this.recorder;
		MediaRecorder rec = (MediaRecorder)vc.mediaRecorder;
		// Releases the recorder and sets the field to null, the same cleanup used after a failed
		// start.
		if (rec != null) {
			rec.release();
			vc.mediaRecorder = null;
		}
        if (this.fileObserver != null)
        {
            this.fileObserver.stopWatching();
            this.fileObserver = null;
        }
    }
}
