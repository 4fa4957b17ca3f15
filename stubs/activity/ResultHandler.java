// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX Activity), = result.ResultCallback.
package activity;

public interface ResultHandler extends result.ResultCallback {
}
