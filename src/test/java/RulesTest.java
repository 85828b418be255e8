import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The rules that the jobs rest on, related cases grouped. */
public class RulesTest {

    @Test
    public void rectanglesThatShareOnlyAnEdgeOverlapAndOnesApartDoNot() throws Exception {
        Method overlap = RaceCanvas.class.getDeclaredMethod("rectsOverlap", int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class);
        overlap.setAccessible(true);
        assertTrue((Boolean) overlap.invoke(null, 0, 0, 10, 10, 10, 0, 10, 10));
        assertTrue((Boolean) overlap.invoke(null, 0, 0, 10, 10, 10, 10, 10, 10));
        assertTrue((Boolean) overlap.invoke(null, 0, 0, 10, 10, 5, 5, 2, 2));
        assertFalse((Boolean) overlap.invoke(null, 0, 0, 10, 10, 11, 0, 10, 10));
        assertFalse((Boolean) overlap.invoke(null, 0, 20, 10, 10, 0, 0, 10, 9));
    }

    @Test
    public void countdownCountersStopAtMinusOneAndZero() {
        GameDriver.ticks(130);
        assertEquals(-1, CountdownTask.ticksLeft);
        assertEquals(0, CountdownTask.pendingTicks);
        GameDriver.ticks(1);
        assertEquals(-1, CountdownTask.ticksLeft);
        assertEquals(0, CountdownTask.pendingTicks);
    }

    @Test
    public void highScoreIsWrittenOnlyWhenHigherAndNarrowedToAShortAndTopFiveGoesToIndexPlusOne() throws Exception {
        GameDriver.startHost("memory");
        ScoreStore.saveHighScore(0, 500, "");
        ScoreStore.saveHighScore(0, 400, "");
        assertEquals(500, ScoreStore.getHighScore(0));
        assertEquals(500, GameDriver.record("HighScores", 1).readShort());
        ScoreStore.saveHighScore(0, 40000, "");
        assertEquals(-25536, ScoreStore.getHighScore(0));
        assertEquals(-25536, GameDriver.record("HighScores", 1).readShort());

        ScoreStore.saveTopFiveScore(2, 321, "");
        assertEquals(321, ScoreStore.getTopFiveScore(2));
        assertEquals(321, GameDriver.record("TopFiveScore", 3).readInt());
        assertEquals(0, GameDriver.record("TopFiveScore", 2).readInt());
    }

    @Test
    public void stringWidthIsFourForSpaceEightForTabAndZeroForControlAndNonAscii() {
        assertEquals(8, BitmapFont.stringWidth("A"));
        assertEquals(4, BitmapFont.stringWidth(" "));
        assertEquals(8, BitmapFont.stringWidth("\t"));
        assertEquals(0, BitmapFont.stringWidth("\n\u0001\u007f\u00e9"));
    }

    @Test
    public void everyGlyphIsDrawnTheFullLineHeight() throws Exception {
        GameDriver.startHost("memory");
        Image image = Image.createImage(20, 20);
        Graphics graphics = image.getGraphics();
        graphics.setColor(0);
        graphics.fillRect(0, 0, 20, 20);
        BitmapFont.drawString(graphics, "!\"", 0, 0, 0, 0);
        int[] row = new int[20];
        image.getRGB(row, 0, 20, 0, BitmapFont.getLineHeight() - 1, 20, 1);
        assertEquals(0xffffff, row[1] & 0xffffff);
        assertEquals(0xffffff, row[4] & 0xffffff);
        assertEquals("nothing past the two glyphs", 0, row[9] & 0xffffff);
    }

    @Test
    public void softKeysFallBackToMinusSixAndMinusSeven() throws Exception {
        RaceCanvas canvas = GameDriver.startHost("memory");
        assertEquals(-6, SoftKeys.findLeftSoftKey(canvas));
        assertEquals(-7, SoftKeys.findRightSoftKey(canvas));
    }

    @Test
    public void speedStaysInOneToTwelveAndTheBoostButtonAddsThreeOnlyAfterTheCountdown() throws Exception {
        GameDriver game = GameDriver.atMenu();
        game.action(GameDriver.FIRE);
        game.tap(156, 160);
        assertEquals(2, game.intField("speed"));
        GameDriver.ticks(5);
        game.tap(156, 160);
        assertEquals(5, game.intField("speed"));
        for (int i = 0; i < 10; i++) {
            game.action(GameDriver.UP);
        }
        game.frames(1);
        assertEquals(12, game.intField("speed"));
        for (int i = 0; i < 20; i++) {
            game.action(GameDriver.DOWN);
        }
        game.frames(1);
        assertEquals(1, game.intField("speed"));
    }

    @Test
    public void rivalsFallBackFromSpeedTenAndShoveThePlayerRightOrLeft() throws Exception {
        GameDriver game = GameDriver.atMenu();
        game.play();
        game.frames(60);
        assertEquals("the second rival shoves the player 7 px left", 113, game.intField("carX"));

        for (int speed = 2; speed < 10; speed++) {
            game.action(GameDriver.UP);
        }
        game.frames(1);
        int rivalY = game.intField("rivalY"), secondRivalY = game.intField("blueRoadY");
        game.frames(1);
        assertEquals("at speed 10 the step is 0", rivalY, game.intField("rivalY"));
        assertEquals(secondRivalY - 1, game.intField("blueRoadY"));
        game.action(GameDriver.UP);
        game.action(GameDriver.UP);
        game.frames(1);
        secondRivalY = game.intField("blueRoadY");
        game.frames(1);
        assertEquals("at speed 12 the rival falls back", secondRivalY + 1, game.intField("blueRoadY"));
        game.action(GameDriver.DOWN);
        game.action(GameDriver.DOWN);
        game.action(GameDriver.DOWN);
        game.frames(1);
        secondRivalY = game.intField("blueRoadY");
        game.frames(1);
        assertEquals(secondRivalY - 5, game.intField("blueRoadY"));

        game.key(GameDriver.LEFT_SOFT);
        game.hold(GameDriver.LEFT);
        game.frames(30);
        game.release(GameDriver.LEFT);
        int carX = game.intField("carX");
        GameDriver.ticks(5);
        game.frames(60);
        assertTrue("the first rival shoves the player right, 15 px a touch",
                game.intField("carX") > carX && (game.intField("carX") - carX) % 15 == 0);
    }

    @Test
    public void steeringStopsAtTheRoadEdges() throws Exception {
        GameDriver game = GameDriver.atMenu();
        game.play();
        game.hold(GameDriver.LEFT);
        for (int i = 0; i < 60; i++) {
            game.frames(1);
            assertTrue(game.intField("carX") - 24 >= 30);
        }
        game.release(GameDriver.LEFT);
        game.hold(GameDriver.RIGHT);
        for (int i = 0; i < 60; i++) {
            game.frames(1);
            assertTrue(game.intField("carX") <= 176 - 30);
        }
    }

    @Test
    public void anObstacleStallsTheCarUntilItSteersAwayAndAGiftScoresTwentyOnce() throws Exception {
        GameDriver game = GameDriver.atMenu();
        game.play();
        game.hold(GameDriver.LEFT);
        for (int i = 0; i < 1000 && game.intField("speed") != 0; i++) {
            game.frames(1);
        }
        int obstacleY = game.intField("obstacleY");
        game.frames(3);
        assertEquals("the car stalls on the bullock cart", 0, game.intField("speed"));
        assertEquals(obstacleY, game.intField("obstacleY"));
        game.release(GameDriver.LEFT);
        game.hold(GameDriver.RIGHT);
        game.frames(10);
        assertTrue(game.intField("speed") > 0);
        assertTrue(game.intField("obstacleY") > obstacleY);

        game.driveUntil("obstacleIndex", 6, 3000);
        for (int i = 0; i < 12; i++) {
            game.action(GameDriver.DOWN);
        }
        game.hold(GameDriver.RIGHT);
        int score = game.intField("score");
        for (int i = 0; i < 1000 && game.intField("obstacleIndex") == 6; i++) {
            game.frames(1);
        }
        assertEquals(score + 20, game.intField("score"));
    }
}
