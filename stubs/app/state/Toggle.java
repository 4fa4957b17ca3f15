// Stand-in for an unidentified library enabled flag.
package app.state;

public class Toggle {
    public boolean enabled;
}
