package app.util;

/** app.audio.AudioUtils under the name DispatchTask and Shift use. */
public class AudioUtils extends app.audio.AudioUtils {
}
