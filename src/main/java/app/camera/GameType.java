/*
 * Enumerates game types, each with a fixed integer code. The codes are distinct but neither
 * contiguous nor in declaration order: small values 0 to 16 come first, with CFGGameTargetPro (16)
 * declared before CFGGameEnemy (15), followed by three-digit codes and then codes of seven to nine
 * digits. A lookup by code therefore has to compare codes and cannot rely on the ordinal.
 */
package app.camera;

public enum GameType {

    CFGGameAcces(0),
    CFGGameGoalie(1),
    CFGGameEnemyMini(2),
    CFGGameEnemyPro(3),
    CFGGameShoot(4),
    CFGGameTarget12(5),
    CFGGameTarget12345(6),
    CFGGameTargetColors(7),
    CFGGameTrainPad(8),
    CFGGameSymbols(9),
    CFGGameProducts(10),
    CFGGamePuzzle(11),
    CFGGamePuzzleKid(12),
    CFGGamePuzzlePro(13),
    CFGGameTarget(14),
    CFGGameTargetPro(16),
    CFGGameEnemy(15),
    CFGGamePasser(116),
    CFGGamePadPro(918),
    CFGGamePadPro1(119),
    CFGGamePadPro2(120),
    CFGGameHockeyPuzzleSur(214),
    CFGGameHockeyPuzzle18(215),
    CFGGameHockeyPuzzleAuto(216),
    CFGGameHockeyPuzzleSurAuto(217),
    CFGGameHockeyPuzzle360(218),
    CFGGameHockeyPuzzleSki360(219),
    CFGGameHockeyEnemyLit(120190417),
    CFGGameHockeyMotion(120190509),
    CFGGamePuzzleStatic(120210311),
    CFGGamePuzzleFinder(120210326),
    CFGGameOpenGoalie(120210401),
    CFGGameOpenRunner(20210415),
    CFGGameOpenSlider(20210609),
    CFGGame_field_skiller(201801),
    CFGGame_field_rebound(201802),
    CFGGame_field_target(201803),
    CFGGame_field_puzzle(201804),
    CFGGameFloor_Passer(2019116),
    CFGGameFloor_Skiller(2019117),
    CFGGameFloor_Skiller_Lit(20190508),
    CFGGameFloor_Target(2019014),
    CFGGameFloor_TargetPro(2019016),
    CFGGameFloor_PuzzleSki(2019118),
    CFGGameFloor_PuzzleSki360(2019219),
    CFGGameFloor_PuzzleSkiAuto(20190801),
    CFGGameFloor_PuzzleSki360Auto(20190802),
    CFGGameEmpty(20191206);

    public final int code;

    GameType(int c) {
        this.code = c;
    }
}
