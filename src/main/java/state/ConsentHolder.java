/*
 * Static holder sharing consent parameters and the latest consent state across the app; both stay
 * null until something sets them.
 */
package state;

import ads.ConsentState;
import consent.ConsentParams;

public class ConsentHolder {
    public static ConsentParams params;
    public static ConsentState information;
}
