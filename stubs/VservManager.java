import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK's VservManager: it shows no ads. showAtStart hands control to the game
 * and showAtEnd ends the MIDlet, the way the SDK does once its ad screen is done.
 */
public class VservManager {
    /** Set once the start flow has handed control to the game; MainMid.startApp then skips it. */
    static boolean startMainApp = false;

    private MIDlet midlet;

    /**
     * The config table goes unused here, while the real SDK reads its ad settings from it.
     */
    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        ((MainMid) midlet).constructorMainApp();
        ((MainMid) midlet).startMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
