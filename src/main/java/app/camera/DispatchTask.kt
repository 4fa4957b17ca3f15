/*
 * Runs one deferred action, chosen by kind, on whatever thread executes it. Kinds 0 and 1 save a
 * bitmap as a JPEG or copy an audio file into the repository's storage directory, then post a
 * FileResult to a LiveData. Kinds 2 and 3 deliver a synchronous activity result, or an
 * IntentSender failure, through an ActivityResultRegistry. The remaining kinds forward target,
 * payload and requestCode to other callbacks, including camera capture-abort and device-error
 * callbacks. Each branch casts target and payload without a check, so the kind must match the
 * objects passed in, or run throws ClassCastException.
 */
package app.camera

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.MutableLiveData
import app.files.FileHelper
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask : Runnable {

    /**
     * Selects the branch in run. Values 0 to 8 have their own branches, and every other value
     * falls to the camera device error branch.
     */
    val kind: Int

    /**
     * Cast in run to whatever receiver the chosen kind expects. requestCode travels with it as a
     * request id, sequence id or error code, and for kinds 0 and 1 it becomes the first field of
     * the posted FileResult.
     */
    val target: Any?
    val requestCode: Int
    val payload: Any?

    constructor(targetConsumer: Any?, id: Int, payload: Any?, kind: Int) {
        this.target = targetConsumer
        this.requestCode = id
        this.payload = payload
        this.kind = kind
    }

    /**
     * Stores the same four fields as the first constructor and differs only in the order of its
     * parameters.
     */
    constructor(callback: Any?, payload: Any?, id: Int, kind: Int) {
        this.target = callback
        this.requestCode = id
        this.payload = payload
        this.kind = kind
    }

    override fun run() {
        when (kind) {
            0 -> { // writes the bitmap as a JPEG into the repository directory
                val bitmap = payload as Bitmap

                val repo = target as SymbolRepository
                val storage = repo.appContext as HttpRequest

                // A random UUID name makes name clashes between saves practically impossible, so
                // earlier images are not overwritten.
                val fileName = UUID.randomUUID().toString() + ".jpg"
                val dir = storage.directory as File?

                var final: String? = fileName
                // final starts as the bare file name and becomes null if the directory is null or
                // cannot be created, or if writing throws. On success only the name is reported,
                // not the full path.
                if (dir != null && (dir.exists() || dir.mkdirs())) {
                    val file = File(dir, fileName)
                    try {
                        // use closes the stream even when compress throws. JPEG quality 80 on the
                        // 0 to 100 scale is fixed here.
                        FileOutputStream(file).use { stream ->
                            bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                80,
                                stream
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        final = null
                    }
                }
                else {
                    final = null
                }

                @Suppress("UNCHECKED_CAST") val cameraLiveData = repo.cameraLiveData as MutableLiveData<FileResult?>
                // postValue allows this to run off the main thread. For example, a success posts
                // FileResult(requestCode, 1, "<uuid>.jpg"), and a failure posts
                // FileResult(requestCode, 2, null).
                if (final != null) {
                    Logger.log("More saveImage $final")
                    cameraLiveData.postValue(FileResult(requestCode, 1, final))
                }
                else {
                    Logger.log("More saveImage error")
                    cameraLiveData.postValue(FileResult(requestCode, 2, null))
                }
            }

            1 -> { // copies the recorded audio file into the repository directory
                val file = payload as File

                val repo = target as SymbolRepository
                val storage = repo.appContext as HttpRequest

                val fileName = UUID.randomUUID().toString() + ".m4a"
                val dir = storage.directory as File?

                var final: String? = fileName
                if (dir != null && (dir.exists() || dir.mkdirs())) {
                    val outputFile = File(dir, fileName)
                    try {
                        // Any exception from the copy, not only an I/O error, ends as status 2 on
                        // recordingLiveData.
                        FileHelper.copy(file, outputFile)
                    } catch (e: Exception) {
                        final = null
                    }
                }
                else {
                    final = null
                }

                @Suppress("UNCHECKED_CAST") val recordingLiveData = repo.recordingLiveData as MutableLiveData<FileResult?>
                if (final != null) {
                    Logger.log("More saveAudio $final")
                    recordingLiveData.postValue(FileResult(requestCode, 1, final))
                }
                else {
                    Logger.log("More saveAudio error")
                    recordingLiveData.postValue(FileResult(requestCode, 2, null))
                }
            }

            2 -> {
                val registry = target as ActivityResultRegistry
                val result = (payload as ActivityResultContract.SynchronousResult<*>).value

                // requestCode is mapped back to its registry key. An unknown code drops the result
                // without any callback.
                val key = registry.rcToKey.get(requestCode)
                if (key != null) {
                    val callbackInfo = registry.keyToCallback.get(key)
                    // With no callback registered for the key, any raw pending result is removed
                    // and the parsed result is stored under the key instead, where a later
                    // registration can pick it up.
                    if (callbackInfo?.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults.put(key, result)
                    }
                    else {
                        @Suppress("UNCHECKED_CAST") val callback = callbackInfo.callback as androidx.activity.result.ActivityResultCallback<Any?>
                        // The callback fires only if the key was still in launchedKeys. A repeat for the same
                        // key is dropped until the key is added again.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(result)
                        }
                    }
                }
            }

            3 -> {
                val registry = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException

                // Builds the intent that the IntentSender contract reads for a send failure. It is
                // then reported with result code 0, the value of Activity.RESULT_CANCELED, through
                // dispatchResult, so it takes the registry's normal delivery path.
                val intent: Intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.dispatchResult(requestCode, 0, intent)
            }

            4 -> {
                // Iterating a copy-on-write set means holders added or removed during the loop do
                // not change this pass. Holders whose d is true are skipped. A requestCode of -1
                // skips only the call on b, while c is still set and a is still handed to the
                // payload.
                @Suppress("UNCHECKED_CAST") val holders = target as CopyOnWriteArraySet<h1.l_2>
                for (holder in holders) {
                    if (!holder.d) {
                        if (requestCode != -1) {
                            holder.b.c(requestCode)
                        }
                        holder.c = true
                        val listener = holder.a
                        (payload as h1.j_2).b(listener)
                    }
                }
            }

            5 -> {
                val source = (target as g0.a_2).S as l1.X_2
                val listener = source.i as m1.d_2
                // The Pair is unpacked so its first and second values, either of which may be
                // null, are passed with requestCode as three arguments.
                val pair = payload as Pair<*, *>
                listener.e(pair.first as Int?, pair.second as v1.B_2?, requestCode)
            }

            6 -> {
                val slot = target as q1.l_2
                val first = slot.a
                // Here the receiver is the payload rather than the target, and it gets both fields
                // of slot plus requestCode.
                val receiver = payload as q1.m_2
                receiver.e(first, slot.b, requestCode)
            }

            7 -> {
                (target as q2.a_2).b.p(requestCode, payload)
            }

            8 -> {
                val wrapper = target as t.j_2
                val cp = wrapper.b as CameraCaptureSession.CaptureCallback
                // requestCode serves as the aborted capture sequence id.
                cp.onCaptureSequenceAborted(payload as CameraCaptureSession, requestCode)
            }

            else -> {
                // Any kind above 8 or below 0 lands here, and requestCode becomes the error code
                // given to the device's onError.
                val deviceHolder = target as u.p_2
                deviceHolder.a.onError(payload as CameraDevice, requestCode)
            }
        }
    }
}
