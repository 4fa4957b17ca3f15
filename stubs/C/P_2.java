// Stand-in for androidx.media3.common.BasePlayer (Media3).
package C;

public abstract class P_2 implements e1.Q_2 {
    // isCommandAvailable: this player offers every command.
    public boolean r(int command) {
        // Media3's BasePlayer instead returns getAvailableCommands().contains(command).
        return true;
    }
}
