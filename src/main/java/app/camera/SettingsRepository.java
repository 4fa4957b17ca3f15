/*
 * Enumerates shift settings from CFGShiftNil through CFGShift10; no codes are attached.
 */
package app.camera;

public enum SettingsRepository {

    CFGShiftNil,
    CFGShift1,
    CFGShift2,
    CFGShift3,
    CFGShift4,
    CFGShift5,
    CFGShift6,
    CFGShift7,
    CFGShift8,
    CFGShift9,
    CFGShift10;


}
