/*
 * Plays a whole game of five levels. Each level drives frames until 50 obstacle sets are passed,
 * then checks the finish state and the 1000 bonus. At the end it checks that the score reached the
 * high-score store, both through ScoreStore and as the raw record, and that a new Play starts from
 * zero.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 4: finish, level advance with +1000, the high score stored after level 5, the next Play at 0. */
public class FinishTest {

    @Test
    public void fiveLevelsOfFiftyObstacleSetsStoreTheHighScoreAndReturnToTheMenu() throws Exception {
        GameDriver game = GameDriver.atMenu();
        game.play();
        for (int level = 0; level < 5; level++) {
            assertEquals(level, game.intField("level"));
            // A level ends at 50 passed sets; 6000 frames is the cap before driveUntil fails.
            game.driveUntil("passedCount", 50, 6000);
            // One more frame lets the finish take effect and paints the banner read below.
            game.frames(1);
            assertTrue(game.flag("levelDone"));
            assertEquals("the car stops at the finish", 0, game.intField("speed"));
            assertEquals("the finish banner shows", 0xfafafa, game.pixel(30, 50));
            int score = game.intField("score");
            game.action(GameDriver.UP);
            game.frames(1);
            // UP at the finish must leave the level done.
            assertTrue("only FIRE or a tap goes on", game.flag("levelDone"));
            if (level == 0) {
                // Level 0 goes on by a tap and the later levels by FIRE, so both ways are covered.
                game.tap(88, 100);
            } else {
                game.action(GameDriver.FIRE);
            }
            assertEquals(score + 1000, game.intField("score"));
            assertFalse(game.flag("levelDone"));
            // Five ticks run out the next level's start countdown, so the car can move again.
            GameDriver.ticks(5);
        }
        assertEquals(2, game.screen());
        assertEquals(0, game.intField("level"));
        int score = game.intField("score");
        // The stored high score is a short, so the int score is narrowed the same way before
        // comparing; record 1 of HighScores holds it.
        assertEquals((short) score, ScoreStore.getHighScore(0));
        assertEquals(score, GameDriver.record("HighScores", 1).readShort());
        game.action(GameDriver.FIRE);
        assertEquals(3, game.screen());
        assertEquals("Play by key starts at score 0", 0, game.intField("score"));
    }
}
