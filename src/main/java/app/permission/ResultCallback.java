/*
 * onActivityResult has an empty body, so every result is dropped whatever it holds; kind is stored
 * here but not read.
 */
package app.permission;

/**
 * A permission result callback whose kind picks the job. Kind 3 belongs to the preview's second
 * permission request, whose answer the first request's callback already handles, so it does
 * nothing with it.
 */
public final class ResultCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
