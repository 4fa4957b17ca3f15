// Stand-in for the quirks holder of CameraX's ProcessingNode (AndroidX CameraX).
package app.core2;

public class CameraDependencies {
    public Object registry;
    public Object deviceFactory;
}
