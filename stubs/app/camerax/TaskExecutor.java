// Stand-in for a CameraX device quirk class (AndroidX CameraX), used as a class token.
package app.camerax;

public class TaskExecutor {
}
