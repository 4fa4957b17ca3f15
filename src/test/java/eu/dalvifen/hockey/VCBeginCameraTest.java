/*
 * Checks the begin screen's camera preview. Picking Capture cycles the preview from front camera
 * to off to back camera. It asks for the camera permission when that is missing. A stored on state
 * binds when the screen opens and is released when play starts, and target games keep the camera
 * off. The preview's surface request, and its cancelled flag, show whether a camera is bound,
 * while lens reports the lens the repository would pick.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.Toolbar;

import androidx.camera.view.PreviewView;

import app.camera.FavInfo;
import app.camera.GameType;
import app.core.PreviewRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The begin screen's camera preview and its Capture menu item. */
@RunWith(RobolectricTestRunner.class)
public class VCBeginCameraTest {

    /**
     * Picks the toolbar's Capture item and lets its posted work run.
     */
    static void capture(Screens s) {
        ((Toolbar) s.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_capture, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The lens the preview binds to, as the preview loader picks it. */
    static int lens(VCBegin begin) {
        // Lens facing 0 is the front camera and 1 the back, as in CameraX.
        return begin.cameraController.repository.selectCamera(false).lensFacing;
    }

    @Test
    public void captureTurnsThePreviewOnWithTheFrontCameraOffAndOnWithTheBack() {
        Screens s = new Screens();
        shadowOf(s.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VCBegin begin = VCBeginTest.begin(s, VCBeginTest.setUp("go"));
        PreviewView preview = (PreviewView) begin.binding.previewView;
        // There is no request before Capture is picked, so the preview starts off.
        assertNull(preview.surfaceRequest);

        capture(s);
        PreviewRequest front = preview.surfaceRequest;
        assertNotNull(front);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(0, lens(begin));

        capture(s);
        // The second pick switches the camera off and cancels the front request.
        assertTrue(front.cancelled);
        assertEquals(View.GONE, preview.getVisibility());

        capture(s);
        assertFalse(preview.surfaceRequest.cancelled);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // The texture view serves only below API 28; here it stays hidden over the preview.
        assertEquals(View.GONE, ((View) begin.binding.textureView).getVisibility());
        // The third pick binds the back lens.
        assertEquals(1, lens(begin));
    }

    @Test
    public void withoutThePermissionCaptureAsksForItAndBindsOnceGranted() {
        Screens s = new Screens();
        VCBegin begin = VCBeginTest.begin(s, VCBeginTest.setUp("go"));
        PreviewView preview = (PreviewView) begin.binding.previewView;
        assertNull(shadowOf(s.activity).getLastRequestedPermission());
        capture(s);
        ShadowActivity.PermissionsRequest request = shadowOf(s.activity).getLastRequestedPermission();
        // Capture asks for the camera first and binds nothing until the permission is granted.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertNull(preview.surfaceRequest);

        shadowOf(s.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Two requests go out at once; the system answers the second at once, empty, and the first with the grant.
        s.activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        s.activity.onRequestPermissionsResult(request.requestCode - 1, request.requestedPermissions, new int[] {0});
        ShadowLooper.idleMainLooper();
        // The preview binds only after the granted answer arrives; the empty answer alone does not
        // bind it.
        assertNotNull(preview.surfaceRequest);
        assertEquals(View.VISIBLE, preview.getVisibility());
    }

    @Test
    public void aCameraLeftOnIsBoundOnOpeningAndReleasedOnLeaving() {
        Screens s = new Screens();
        shadowOf(s.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Stores the camera as left on with cameraId 1, so opening the screen binds without
        // picking Capture.
        s.activity.getSharedPreferences("shared_prefs", 0).edit().putBoolean("isSwitchOFF", false).putInt("cameraId", 1).commit();
        VCBegin begin = VCBeginTest.begin(s, VCBeginTest.setUp("go"));
        PreviewRequest request = ((PreviewView) begin.binding.previewView).surfaceRequest;
        assertFalse(request.cancelled);
        // The lens picked is 0 even though cameraId 1 is stored.
        assertEquals(0, lens(begin));

        begin.getView().findViewById(R.id.fab).performClick();
        assertTrue(s.top() instanceof VCPlay);
        // Starting play cancels the begin screen's preview request.
        assertTrue(request.cancelled);
    }

    @Test
    public void targetGamesKeepTheCameraOff() {
        Screens s = new Screens();
        shadowOf(s.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FavInfo setUp = VCBeginTest.setUp("go");
        setUp.gameType = GameType.CFGGameTarget;
        VCBegin begin = VCBeginTest.begin(s, setUp);
        capture(s);
        assertNull(((PreviewView) begin.binding.previewView).surfaceRequest);
        // Capture on a target game leaves switchOff set and makes no request.
        assertTrue(begin.cameraController.switchOff);
    }
}
