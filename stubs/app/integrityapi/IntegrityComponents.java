// Stand-in for the Play Integrity component factory (Google Play Integrity): the process-wide component.
package app.integrityapi;

import app.component.ServiceComponent;

public class IntegrityComponents {
    public static ServiceComponent instance;
}
