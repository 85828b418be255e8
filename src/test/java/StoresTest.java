/*
 * Checks that the record stores survive a restart by running the game twice in separate JVMs that
 * share one user home. The first run reports each store's record count and whether every byte is
 * zero, then saves scores. The second run prints the scores it reads back. The parent process only
 * inspects the printed lines, so the order of the two runs matters.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Job 12: the record stores are created with defaults on the first run and read back on the next. */
public class StoresTest {

    @Test
    public void storesAreCreatedWithDefaultsOnTheFirstRunAndReadBackOnTheNext() throws Exception {
        // The directory is kept under target, so every test run starts with empty stores.
        File home = Files.createTempDirectory(Paths.get("target"), "rms-home").toFile();
        String first = run(home, "first");
        // The run's whole output is the failure message, so an exception in the child shows up in
        // the report.
        assertTrue(first, first.contains("HighScores 130 records, all 0"));
        assertTrue(first, first.contains("TopFiveScore 30 records, all 0"));
        assertTrue(first, first.contains("Levellock 130 records, all 0"));
        String next = run(home, "next");
        assertTrue(next, next.contains("high score 4321, top scores [0, 777, 0, 0, 0]"));
    }

    /** Runs the game once in a JVM of its own, with MicroEmulator's record stores in files under home. */
    private static String run(File home, String mode) throws Exception {
        // The child JVM gets the test classpath and this class as its main class. MicroEmulator's
        // file stores go under the given user.home, and no window is needed.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + home,
                "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"), "StoresTest", mode)
                .redirectErrorStream(true).start();
        InputStream output = process.getInputStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read returns -1 at the end of the stream, draining the output before waitFor
        // so the child never blocks on a full pipe.
        for (int n; (n = output.read(buffer)) > 0; ) {
            text.write(buffer, 0, n);
        }
        process.waitFor();
        return text.toString();
    }

    public static void main(String[] args) throws Exception {
        // Starting the host in file mode runs the game's start flow, which creates the stores this
        // run then inspects.
        GameDriver game = new GameDriver(GameDriver.startHost("file"));
        if (args[0].equals("first")) {
            for (String name : new String[]{"HighScores", "TopFiveScore", "Levellock"}) {
                RecordStore store = RecordStore.openRecordStore(name, false);
                boolean allZero = true;
                for (int id = 1; id <= store.getNumRecords(); id++) {
                    for (byte b : store.getRecord(id)) {
                        // Any nonzero byte in any record makes the store report set.
                        allZero &= b == 0;
                    }
                }
                System.out.println(name + " " + store.getNumRecords() + " records, all " + (allZero ? "0" : "set"));
            }
            // These saved values are what the next run must print: high score 4321 and 777 in
            // top-five slot 1.
            ScoreStore.saveHighScore(0, 4321, "");
            ScoreStore.saveTopFiveScore(1, 777, "");
        } else {
            // topScores is what the new canvas read from the store when it started; no High Scores
            // screen was opened to merge in the high score.
            System.out.println("high score " + ScoreStore.getHighScore(0) + ", top scores " + Arrays.toString((int[]) game.get("topScores")));
        }
        // Ends the child JVM once its lines are printed, so run's waitFor returns.
        System.exit(0);
    }
}
