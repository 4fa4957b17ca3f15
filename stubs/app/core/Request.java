// Stand-in for the init argument of CameraX's GL renderer (AndroidX CameraX): the dynamic range.
package app.core;

public class Request {
    public DynamicRange dynamicRange = DynamicRange.DEFAULT;
}
