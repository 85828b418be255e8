/*
 * Drives a new canvas through each menu screen and the race by keys, touch, frames and countdown
 * ticks. It asserts on the canvas's private fields, on CountdownTask's static counters and on
 * painted pixels. Every test but the first starts from GameDriver.atMenu, whose canvas thread is
 * parked, so frames and ticks happen only when the test calls them. Pixel positions are written as
 * fractions of a 176 by 220 screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** One short test for each of jobs 1-3 and 5-10 of JOBS.md, each on a new canvas at the menu. */
public class JobsTest {
    /**
     * Text and HUD marks are painted in this colour; pixels are compared without alpha.
     */
    private static final int WHITE = 0xffffff;

    @Test
    public void startRunsTheStartFlowThenLogoSplashMenuAndTheOneSecondClock() throws Exception {
        // The first startHost launches the host, whose first startApp runs the start flow before
        // the game.
        RaceCanvas first = GameDriver.startHost("memory");
        assertTrue("the start flow handed over to the game", VservManager.startMainApp);

        GameDriver game = new GameDriver(GameDriver.startAppAgain());
        assertNotSame("a second startApp shows a new canvas straight away", first, game.canvas);
        List<Integer> screens = new ArrayList<Integer>();
        // Polls every 2 ms, up to about 10 s, and records each screen value only when it differs
        // from the last one recorded, so the list shows the order of screens rather than how long
        // each stayed.
        for (int i = 0; i < 5000 && game.screen() != 2; i++) {
            if (screens.isEmpty() || screens.get(screens.size() - 1) != game.screen()) {
                screens.add(game.screen());
            }
            Thread.sleep(2);
        }
        // The loop stops as soon as the menu shows, before recording it, so screen 2 is added
        // here.
        screens.add(game.screen());
        assertEquals(Arrays.asList(0, 1, 2), screens);

        int ticks = CountdownTask.ticksLeft;
        // Waits up to 5 s for the one-second clock to change; exactly one decrement must be seen.
        for (int i = 0; i < 500 && CountdownTask.ticksLeft == ticks; i++) {
            Thread.sleep(10);
        }
        assertEquals("the clock ticks once a second", ticks - 1, CountdownTask.ticksLeft);
        GameDriver again = new GameDriver(GameDriver.startAppAgain());
        again.waitForScreen(2);
        ticks = CountdownTask.ticksLeft;
        for (int i = 0; i < 500 && CountdownTask.ticksLeft == ticks; i++) {
            Thread.sleep(10);
        }
        // After the first tick on the new canvas, 1.5 s more must bring exactly one further tick;
        // a second running clock would have counted faster.
        Thread.sleep(1500);
        assertEquals("after another startApp, still once a second", ticks - 2, CountdownTask.ticksLeft);
        // Both canvases are parked so that neither thread nor clock runs during the painting
        // below.
        again.park();
        game.park();
        game.frames(1);
        assertEquals("the font strips are loaded: Play is written on its row", WHITE, game.pixel(94, 80));
    }

    @Test
    public void menuMovesAndWrapsAndChoosesByFireFiveKeySoftKeyAndTouch() throws Exception {
        GameDriver game = GameDriver.atMenu();
        // DOWN from Play moves to row 1; then UP twice goes 1 to 0 and 0 to 4, so the index wraps
        // both ways.
        game.action(GameDriver.DOWN);
        assertEquals(1, game.intField("menuIndex"));
        game.action(GameDriver.UP);
        game.action(GameDriver.UP);
        assertEquals("Play wraps up to Exit", 4, game.intField("menuIndex"));
        game.action(GameDriver.DOWN);
        assertEquals("Exit wraps down to Play", 0, game.intField("menuIndex"));
        // LEFT and the key '1' must leave both the index and the screen unchanged.
        game.action(GameDriver.LEFT);
        game.key('1');
        assertEquals(0, game.intField("menuIndex"));
        assertEquals("other keys choose nothing", 2, game.screen());

        // Two DOWNs reach row 2, Instructions, which FIRE opens as screen 4.
        game.action(GameDriver.DOWN);
        game.action(GameDriver.DOWN);
        game.action(GameDriver.FIRE);
        assertEquals(4, game.screen());
        // The right soft key returns to the menu with the index kept at 2, so DOWN reaches row 3
        // and key 5 opens About, screen 5.
        game.key(GameDriver.RIGHT_SOFT);
        game.action(GameDriver.DOWN);
        game.key(GameDriver.KEY_5);
        assertEquals(5, game.screen());
        game.key(GameDriver.RIGHT_SOFT);
        // Back at row 3, UP gives row 2 again and the left soft key chooses it.
        game.action(GameDriver.UP);
        game.key(GameDriver.LEFT_SOFT);
        assertEquals(4, game.screen());
        game.key(GameDriver.RIGHT_SOFT);

        // Pressing on About's row only highlights it; the screen changes on release, and the
        // highlight clears.
        int[] about = game.menuRow(3);
        game.canvas.pointerPressed(about[0], about[1]);
        assertTrue(game.flag("aboutHighlight"));
        assertEquals(2, game.screen());
        game.canvas.pointerReleased(about[0], about[1]);
        assertFalse(game.flag("aboutHighlight"));
        assertEquals(5, game.screen());
    }

    @Test
    public void playStartsLevelOneWithCountdownSteeringSpeedScrollingObstaclesAndHud() throws Exception {
        GameDriver game = GameDriver.atMenu();
        // FIRE on Play starts level 0 with 120 ticks of race time and 5 pending ticks of start
        // countdown.
        game.action(GameDriver.FIRE);
        assertEquals(3, game.screen());
        assertEquals(0, game.intField("level"));
        assertEquals(120, CountdownTask.ticksLeft);
        assertEquals(5, CountdownTask.pendingTicks);
        game.action(GameDriver.UP);
        assertEquals("no speed change during the start countdown", 2, game.intField("speed"));
        game.frames(1);
        // 220 * 3 / 100 is 6 in integer division, so the HUD row checked is y = 7.
        int hudY = 220 * 3 / 100 + 1;
        assertEquals("HUD: time", WHITE, game.pixel(6, hudY));
        // The white run starting at x = 70 (176 * 40 / 100) must be exactly as wide as the place
        // text, here First.
        assertEquals("HUD: place", BitmapFont.stringWidth("First"), whiteRun(game, 176 * 40 / 100, hudY));
        assertEquals("HUD: progress bar, empty", 0xff0000, game.pixel(159, 33));

        // Once the countdown ticks away, speed moves by one per key: 2 + 1 + 1 - 1 = 3.
        GameDriver.ticks(5);
        game.action(GameDriver.UP);
        game.action(GameDriver.UP);
        game.action(GameDriver.DOWN);
        assertEquals(3, game.intField("speed"));

        int carX = game.intField("carX");
        game.hold(GameDriver.LEFT);
        game.frames(1);
        assertTrue(game.intField("carX") < carX);
        game.release(GameDriver.LEFT);
        carX = game.intField("carX");
        // A held touch at x = 150, right of the centre at 88, steers right over three frames.
        game.canvas.pointerPressed(150, 40);
        game.frames(3);
        assertTrue("a held tap on the right half steers right", game.intField("carX") > carX);
        game.canvas.pointerReleased(150, 40);

        // showNotify lets the canvas's own thread run for about 100 ms; hideNotify parks it again,
        // and scrollY must have changed in between.
        int scrollY = game.intField("scrollY");
        game.canvas.showNotify();
        Thread.sleep(100);
        game.canvas.hideNotify();
        Thread.sleep(50);
        assertTrue("the background scrolls", game.intField("scrollY") != scrollY);

        // Paints up to frame 275 exactly, whatever frames earlier steps already used; obstacleY at
        // -30 means no set is down yet.
        game.frames(275 - game.intField("frameCounter"));
        assertEquals("no obstacles before 10 s of frames", -30, game.intField("obstacleY"));
        assertEquals("both rivals have passed", BitmapFont.stringWidth("Third"), whiteRun(game, 176 * 40 / 100, hudY));
        // The 276th frame brings the first set down.
        game.frames(1);
        assertTrue("the first obstacle set comes down", game.intField("obstacleY") > -30);
        // After two passed sets the bar's first row changes colour.
        game.driveUntil("passedCount", 2, 500);
        game.frames(1);
        assertEquals("HUD: progress bar, one row per two sets", 0x7cfc00, game.pixel(159, 33));
    }

    /**
     * Counts white pixels rightwards from x until the first non-white one, which is how the tests
     * measure a white string's painted width.
     */
    private static int whiteRun(GameDriver game, int x, int y) {
        int run = 0;
        while (game.pixel(x + run, y) == WHITE) {
            run++;
        }
        return run;
    }

    @Test
    public void resetByLeftSoftKeyOrBottomLeftAreaRestartsTheRound() throws Exception {
        GameDriver game = GameDriver.atMenu();
        // Each round builds up speed, steering and time (7 ticks: 5 for the countdown, 2 of race
        // time), then resets by the left soft key or a tap at the bottom left. All of these values
        // must return to their start values, including a fresh countdown.
        game.play();
        for (int round = 0; round < 2; round++) {
            game.action(GameDriver.UP);
            game.hold(GameDriver.LEFT);
            game.frames(30);
            GameDriver.ticks(7);
            if (round == 0) {
                game.key(GameDriver.LEFT_SOFT);
            } else {
                game.tap(10, 215);
            }
            assertEquals(120, game.intField("carX"));
            assertEquals(2, game.intField("speed"));
            assertEquals(0, game.intField("frameCounter"));
            assertEquals(40, game.intField("blueRoadY"));
            assertEquals(120, CountdownTask.ticksLeft);
            assertEquals(5, CountdownTask.pendingTicks);
            assertEquals(3, game.screen());
        }

        GameDriver.ticks(5);
        // Drives until the first set is passed, then paints until the car stalls on the next
        // obstacle; a reset must then clear the stall, so the speed is 2 after a frame.
        game.driveUntil("obstacleIndex", 1, 3000);
        for (int i = 0; i < 1000 && game.intField("speed") != 0; i++) {
            game.frames(1);
        }
        game.key(GameDriver.LEFT_SOFT);
        game.frames(1);
        assertEquals("a reset on an obstacle leaves no stall", 2, game.intField("speed"));
    }

    @Test
    public void pauseKeepsTheTimeLeftAndResumeRestoresItOrMenuLeavesTheRace() throws Exception {
        GameDriver game = GameDriver.atMenu();
        game.play();
        // Three ticks before the pause; the time left at that moment must survive 10 ticks while
        // paused.
        GameDriver.ticks(3);
        int timeLeft = CountdownTask.ticksLeft;
        game.key(GameDriver.RIGHT_SOFT);
        assertEquals(9, game.screen());
        GameDriver.ticks(10);
        game.action(GameDriver.FIRE);
        assertEquals(3, game.screen());
        assertEquals("Resume restores the time left at the pause", timeLeft, CountdownTask.ticksLeft);
        int frames = game.intField("frameCounter");
        game.frames(5);
        assertEquals(frames + 5, game.intField("frameCounter"));

        // A tap at the bottom right also pauses; the resume button is hit at y = 77 + 12 = 89,
        // from 220 * 35 / 100.
        game.tap(170, 215);
        assertEquals(9, game.screen());
        GameDriver.ticks(4);
        game.tap(5, 5);
        assertEquals("a tap outside both buttons does nothing", 9, game.screen());
        game.tap(88, 220 * 35 / 100 + 12);
        assertEquals(3, game.screen());
        assertEquals(timeLeft, CountdownTask.ticksLeft);

        // From the pause, DOWN and FIRE leave the race for the menu and reset the level.
        game.key(GameDriver.RIGHT_SOFT);
        game.action(GameDriver.DOWN);
        game.action(GameDriver.FIRE);
        assertEquals(2, game.screen());
        assertEquals(0, game.intField("level"));
    }

    @Test
    public void timeOutOpensTryAgainAndFireOrAnyTapReplaysTheLevel() throws Exception {
        GameDriver game = GameDriver.atMenu();
        game.play();
        for (int replay = 0; replay < 2; replay++) {
            // Runs the clock to one tick short of the end: the race still shows after a frame, and
            // the last tick and a frame open Try Again, screen 7.
            GameDriver.ticks(CountdownTask.ticksLeft - 1);
            game.frames(1);
            assertEquals(3, game.screen());
            GameDriver.ticks(1);
            game.frames(1);
            assertEquals(7, game.screen());
            if (replay == 0) {
                game.action(GameDriver.FIRE);
            } else {
                // The second replay goes by a tap at an arbitrary point, which any tap must
                // accept.
                game.tap(30, 30);
            }
            assertEquals(3, game.screen());
            assertEquals(0, game.intField("level"));
            assertEquals(120, CountdownTask.ticksLeft);
        }
    }

    @Test
    public void highScoresWritesTheListMergesTheStoredHighScoreAndShowsItHighestFirst() throws Exception {
        // The stores are seeded before the new canvas opens: top-five slots 1 and 3 and a high
        // score of 900.
        GameDriver.startHost("memory");
        ScoreStore.saveTopFiveScore(1, 300, "");
        ScoreStore.saveTopFiveScore(3, 500, "");
        ScoreStore.saveHighScore(0, 900, "");
        GameDriver game = GameDriver.atMenu();
        game.action(GameDriver.DOWN);
        // DOWN and FIRE open High Scores, screen 8; its list merges 900 ahead of 500 and 300, with
        // empty slots at 0.
        game.action(GameDriver.FIRE);
        game.frames(2);
        assertEquals(8, game.screen());
        assertTrue(Arrays.equals(new int[]{900, 500, 300, 0, 0}, (int[]) game.get("topScores")));
        // The left soft key does nothing here; the right soft key returns to the menu.
        game.key(GameDriver.LEFT_SOFT);
        assertEquals(8, game.screen());
        game.key(GameDriver.RIGHT_SOFT);
        assertEquals(2, game.screen());

        // The index is still on row 1, so FIRE reopens High Scores, and the list shown before must
        // now be in TopFiveScore records 1 to 5.
        game.action(GameDriver.FIRE);
        game.frames(1);
        for (int i = 0; i < 5; i++) {
            assertEquals("the list shown before is written", new int[]{900, 500, 300, 0, 0}[i],
                    GameDriver.record("TopFiveScore", i + 1).readInt());
        }
        // Reopening must not merge the same high score in again.
        assertTrue("no second copy of the high score",
                Arrays.equals(new int[]{900, 500, 300, 0, 0}, (int[]) game.get("topScores")));
        game.tap(170, 215);
        assertEquals(2, game.screen());

        // A higher stored high score, 1200, is merged on top when the screen is opened by tap,
        // pushing the rest down one slot.
        ScoreStore.saveHighScore(0, 1200, "");
        int[] row = game.menuRow(1);
        game.tap(row[0], row[1]);
        game.frames(1);
        assertEquals(8, game.screen());
        assertTrue("a tap merges the stored high score too",
                Arrays.equals(new int[]{1200, 900, 500, 300, 0}, (int[]) game.get("topScores")));

        game.tap(170, 215);
        // After a high score of 1500 is merged in, a new canvas opened by atMenu must read all
        // five back, in order, from the store.
        ScoreStore.saveHighScore(0, 1500, "");
        game.tap(row[0], row[1]);
        game.frames(1);
        game.tap(170, 215);
        game.tap(row[0], row[1]);
        game.frames(1);
        game = GameDriver.atMenu();
        game.tap(row[0], row[1]);
        game.frames(1);
        assertTrue("all five are read back",
                Arrays.equals(new int[]{1500, 1200, 900, 500, 300}, (int[]) game.get("topScores")));
    }

    @Test
    public void instructionsShowTwoLinesAndBackAndTheRightSoftKeyReturns() throws Exception {
        GameDriver game = GameDriver.atMenu();
        game.action(GameDriver.DOWN);
        game.action(GameDriver.DOWN);
        game.action(GameDriver.FIRE);
        game.frames(1);
        assertEquals(4, game.screen());
        // The two instruction lines are checked one pixel into their rows at y = 70 and y = 78, x
        // = 36; the bottom-right corner pixel must also be white.
        assertEquals(WHITE, game.pixel(176 * 20 / 100 + 1, 220 * 30 / 100 + 4));
        assertEquals(WHITE, game.pixel(176 * 20 / 100 + 1, 220 * 34 / 100 + 4));
        assertEquals(WHITE, game.pixel(175, 219));
        game.key(GameDriver.LEFT_SOFT);
        assertEquals(4, game.screen());
        game.key(GameDriver.RIGHT_SOFT);
        assertEquals(2, game.screen());
    }

    @Test
    public void aboutScrollsTheCreditsUpAndTheRightSoftKeyReturnsAndResetsTheScroll() throws Exception {
        GameDriver game = GameDriver.atMenu();
        // UP twice from Play goes 0 to 4 to 3, About.
        game.action(GameDriver.UP);
        game.action(GameDriver.UP);
        game.action(GameDriver.FIRE);
        assertEquals(5, game.screen());
        // After 200 frames the credits have risen more than 100 px from the bottom, so a pixel 4
        // px below their top, at x = 96, is text.
        game.frames(200);
        float scroll = (Float) game.get("creditScroll");
        assertTrue(scroll > 100);
        assertTrue("the credit lines are on screen", game.pixel(176 * 55 / 100, 220 - (int) scroll + 4) == WHITE);
        game.frames(1);
        assertTrue((Float) game.get("creditScroll") > scroll);
        game.key(GameDriver.RIGHT_SOFT);
        assertEquals(2, game.screen());
        // Leaving About resets the scroll to exactly 0.1f, hence the zero tolerance.
        assertEquals(0.1f, (Float) game.get("creditScroll"), 0f);
    }
}
