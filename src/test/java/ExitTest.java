/*
 * Checks that choosing Exit from the menu ends the MIDlet exactly once. A proxy placed between the
 * MIDlet bridge and the real host counts notifyDestroyed calls. The first Exit must set MIDlet's
 * destroyed flag and produce one call. A second Exit by touch and the host's own destroyApp must
 * then add none.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

/** Job 11: Exit ends the MIDlet through the ad stand-in's end flow, once. */
public class ExitTest {
    /**
     * Counts the notifyDestroyed calls that reach the host through the proxy; it is a field so the
     * anonymous handler can increment it.
     */
    private int endsSeenByHost;

    @Test
    public void menuExitEndsTheMidletOnceThoughExitAndTheHostsDestroyAppFollow() throws Exception {
        GameDriver game = GameDriver.atMenu();
        final MicroEmulator host = MIDletBridge.getMicroEmulator();
        // Every host call is forwarded unchanged to the saved real host; only calls named
        // notifyDestroyed are counted, before forwarding.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MicroEmulator.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getName().equals("notifyDestroyed")) {
                            endsSeenByHost++;
                        }
                        return method.invoke(host, args);
                    }
                }));
        // UP from Play, row 0, wraps round to Exit, row 4.
        game.action(GameDriver.UP);
        assertEquals(4, game.intField("menuIndex"));
        game.action(GameDriver.FIRE);
        // MIDlet keeps its destroyed flag private, so it is read by reflection.
        Field destroyed = MIDlet.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        assertTrue(destroyed.getBoolean(GameDriver.midlet));
        assertEquals(1, endsSeenByHost);

        // The second Exit goes by touch on row 4's centre and then FIRE, so both ways of choosing
        // are tried after the end.
        int[] exitRow = game.menuRow(4);
        game.tap(exitRow[0], exitRow[1]);
        game.action(GameDriver.FIRE);
        ((MainMid) GameDriver.midlet).destroyApp(true);
        assertEquals("a second Exit and the host's destroyApp start no second end flow", 1, endsSeenByHost);
    }
}
