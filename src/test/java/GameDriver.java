import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts MainMid in MicroEmulator without a window and drives its RaceCanvas only
 * through what the host calls (keys, pointer, paint, startApp). Each test class runs in its own
 * JVM (surefire reuseForks=false), so the game's statics start fresh per class.
 */
class GameDriver {
    static final int FIRE = Canvas.FIRE, UP = Canvas.UP, DOWN = Canvas.DOWN, LEFT = Canvas.LEFT, RIGHT = Canvas.RIGHT;
    /**
     * -6 and -7 are the soft-key codes SoftKeys falls back to; 53 is the character code of '5'.
     */
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, KEY_5 = 53;

    /**
     * Static, so the host and MIDlet are started only once per JVM; startHost checks it for null.
     */
    static MIDlet midlet;
    final RaceCanvas canvas;
    final Image frame;
    final Graphics graphics;

    GameDriver(RaceCanvas canvas) {
        this.canvas = canvas;
        // Paint draws into this off-screen image, so that pixel() can read the frame back.
        this.frame = Image.createImage(canvas.getWidth(), canvas.getHeight());
        this.graphics = frame.getGraphics();
    }

    /** Starts the host with the game once per JVM: the host's first startApp runs the start flow. */
    static RaceCanvas startHost(String rms) throws Exception {
        if (midlet == null) {
            // "memory" keeps the record stores in memory, while "file" writes them under
            // user.home, which lets StoresTest read them again in a later run.
            Headless.main(new String[]{"--appclassloader", "system", "--rms", rms, "MainMid"});
            midlet = MIDletBridge.getCurrentMIDlet();
            // The first canvas is parked too, so its thread and clock do not run against the test.
            new GameDriver(waitForCanvas(null)).park();
        }
        return (RaceCanvas) Display.getDisplay(midlet).getCurrent();
    }

    static RaceCanvas waitForCanvas(Displayable previous) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            Displayable current = Display.getDisplay(midlet).getCurrent();
            // Right after startApp the old canvas may still be current, so only a different one
            // counts.
            if (current instanceof RaceCanvas && current != previous) {
                return (RaceCanvas) current;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no new RaceCanvas shown");
    }

    /** The host's startApp again: the game shows a new canvas straight away. */
    static RaceCanvas startAppAgain() throws Exception {
        Displayable previous = Display.getDisplay(midlet).getCurrent();
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        return waitForCanvas(previous);
    }

    /**
     * A new canvas whose own thread has shown the logo and splash and opened the menu; then its
     * thread is parked (hideNotify) and its one-second clock stopped, so the test drives frames
     * and countdown ticks itself.
     */
    static GameDriver atMenu() throws Exception {
        startHost("memory");
        GameDriver game = new GameDriver(startAppAgain());
        game.park();
        return game;
    }

    /** Once the canvas's own thread has opened the menu: parks it and stops its clock. */
    void park() throws InterruptedException {
        waitForScreen(2);
        // hideNotify parks the canvas thread and the timer is cancelled, so CountdownTask runs
        // only through ticks(). The sleep gives the thread time to stop.
        canvas.hideNotify();
        ((Timer) get("timer")).cancel();
        Thread.sleep(50);
    }

    void waitForScreen(int screen) throws InterruptedException {
        for (int i = 0; i < 3000 && screen() != screen; i++) {
            Thread.sleep(5);
        }
        if (screen() != screen) {
            throw new AssertionError("screen " + screen + " never shown, still " + screen());
        }
    }

    Object get(String field) {
        try {
            Field f = RaceCanvas.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(canvas);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    int intField(String field) {
        return ((Integer) get(field)).intValue();
    }

    boolean flag(String field) {
        return ((Boolean) get(field)).booleanValue();
    }

    int screen() {
        return intField("screen");
    }

    /** Press and release of a game action's key. */
    void action(int gameAction) {
        // getKeyCode maps the action to this canvas's own key code, so no key codes are
        // hard-coded.
        key(canvas.getKeyCode(gameAction));
    }

    void key(int keyCode) {
        canvas.keyPressed(keyCode);
        canvas.keyReleased(keyCode);
    }

    /** Pressed and held: LEFT/RIGHT steer until the next key release. */
    void hold(int gameAction) {
        canvas.keyPressed(canvas.getKeyCode(gameAction));
    }

    void release(int gameAction) {
        canvas.keyReleased(canvas.getKeyCode(gameAction));
    }

    void tap(int x, int y) {
        canvas.pointerPressed(x, y);
        canvas.pointerReleased(x, y);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each paint call is one game frame; frameCounter goes up by one per call.
            canvas.paint(graphics);
        }
    }

    static void ticks(int count) {
        // A new task works for every call because the counters it changes are static.
        CountdownTask task = new CountdownTask();
        for (int i = 0; i < count; i++) {
            task.run();
        }
    }

    /** The menu row's centre, as paint lays the rows out. */
    int[] menuRow(int row) {
        // On 176 x 220, row 4 is at (24 + 70, 74 + 4 * 28 + 12) = (94, 198).
        return new int[]{canvas.getWidth() * 14 / 100 + 70, canvas.getHeight() * 34 / 100 + row * 28 + 12};
    }

    /** From the menu: Play with FIRE, then the start countdown ticks away. */
    void play() {
        action(FIRE);
        ticks(5);
    }

    /**
     * Plays frames as a player would: UP keeps the speed up, and a stalled car steers away,
     * turning round near the road edges. Stops once the condition's field reaches the value.
     */
    void driveUntil(String field, int value, int maxFrames) {
        int direction = LEFT;
        for (int i = 0; i < maxFrames && intField(field) != value; i++) {
            // Read before UP is pressed, since that key can change the speed.
            boolean stalled = intField("speed") == 0 && !flag("levelDone");
            if (intField("speed") < 12 && !flag("levelDone")) {
                action(UP);
            }
            if (stalled) {
                // Turns round at carX 58 going left or 142 going right, so the car does not stay
                // against an edge.
                if (direction == LEFT ? intField("carX") <= 58 : intField("carX") >= 142) {
                    direction = direction == LEFT ? RIGHT : LEFT;
                }
                hold(direction);
            }
            frames(1);
        }
        if (intField(field) != value) {
            throw new AssertionError(field + " never reached " + value + ", is " + intField(field));
        }
    }

    /** A record as the game stored it, ready to read its fields. */
    static DataInputStream record(String storeName, int id) throws Exception {
        // false: the store must already exist. Record ids start at 1.
        return new DataInputStream(new ByteArrayInputStream(RecordStore.openRecordStore(storeName, false).getRecord(id)));
    }

    int pixel(int x, int y) {
        int[] rgb = new int[1];
        frame.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The alpha byte is masked off so colours compare as 0xRRGGBB.
        return rgb[0] & 0xffffff;
    }
}
