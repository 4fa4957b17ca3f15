/*
 * Enumerates voice feedback modes: sound, screen, or both; no codes are attached.
 */
package app.camera;

public enum VoiceMode {

    CFGVoiceSound,
    CFGVoiceScreen,
    CFGVoiceScreenSound
}
