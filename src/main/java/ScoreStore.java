import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps three RMS stores mirrored in static arrays. RMS record IDs start at 1, so array index i
 * maps to record i + 1.
 */
final public class ScoreStore {
    /**
     * The number of records kept in the high score and level lock stores.
     */
    private static int levelCount = 130;
    private static int topFiveCount = 30;
    /**
     * Size this array to the level count within the game, each level needs its own spot
     */
    private static short[] highScores = new short[levelCount];
    private static int[] topFiveScores = new int[levelCount];
    private static boolean[] levelUnlocked = new boolean[levelCount];


    private static RecordStore highScoreStore = null;
    private static RecordStore levelLockStore = null;
    private static RecordStore topFiveStore = null;
    /**
     * Flags marking whether each store has already been loaded, so a load is not re-run.
     */
    private static boolean highScoresLoaded = false;
    private static boolean levelLocksLoaded = false;
    private static boolean topFiveLoaded = false;

    /**
     * Start all initializations
     */
    public ScoreStore() {
        // Retrieve the saved scores and level locks
        loadHighScores();
        // Each load is skipped once its flag is set, so constructing again does not re-read stored
        // values.
        loadLevelLocks();
        loadTopFive();
    }

    /**
     * Loads the level lock flags, creating locked defaults on first run
     */
    private static void loadLevelLocks() {
        int i1;

        try {
            levelLockStore = RecordStore.openRecordStore("Levellock", true);

            // The store is opened before the flag test, so a repeated call still reopens and
            // reassigns levelLockStore.
            if (levelLocksLoaded) {
                return;
            }

            // If records are missing there (a first run, or one that failed part way), then set up
            // the default in the missing ones
            if (levelLockStore.getNumRecords() < levelCount) {
                // Writes identical records until there are levelCount, so that every ID from 1 to
                // levelCount exists for later getRecord calls.
                ByteArrayOutputStream ostring = new ByteArrayOutputStream();
                DataOutputStream oSD = new DataOutputStream(ostring);

                try {
                    byte[] recordData;

                    try {
                        // Each lock record holds one boolean. The default written here is false.
                        oSD.writeBoolean(false);
                        // The same entry is written into every record,
                        // cached in a byte array
                        recordData = ostring.toByteArray();
                        oSD.close();
                    } catch (java.io.IOException excfg) {
                        // If the data array can't be created, bail
                        throw new RecordStoreException();
                    }

                    // Write the previously-formatted data out to the missing records
                    for (i1 = levelLockStore.getNumRecords(); i1 < levelCount; i1++) {
                        levelLockStore.addRecord(recordData, 0, recordData.length);
                    }
                } catch (RecordStoreException exc) {
                    try {
                        levelLockStore.closeRecordStore();
                    } catch (RecordStoreException excClose) {
                    }
                    ;
                    levelLockStore = null;
                    // Not marked loaded, so the next load writes the missing records
                    return;
                }
            }
            // Otherwise, pull out the stored values
            else {
                for (i1 = 0; i1 < levelCount; i1++) {
                    byte[] recordData;

                    // Get this particular record
                    recordData = levelLockStore.getRecord(i1 + 1);
                    // Draw out the stored info, if something is there
                    if (null != recordData) {
                        try {
                            ByteArrayInputStream fstring = new ByteArrayInputStream(recordData);
                            DataInputStream fSD = new DataInputStream(fstring);
                            levelUnlocked[i1] = fSD.readBoolean();
                            fSD.close();
                        } catch (java.io.IOException excfg) {
                        }
                        ;
                    }
                }
            }

            // All done, mark it so it won't be re-run
            levelLocksLoaded = true;
        } catch (RecordStoreException exc) {
        };
    }// private static void loadLevelLocks()

    private static void loadHighScores() {
        int i1;

        try {
            // Open a store, and create it if it's missing
            highScoreStore = RecordStore.openRecordStore("HighScores", true);

            if (highScoresLoaded) {
                return;
            }

            // If records are missing there (a first run, or one that failed part way), then set up
            // the default in the missing ones
            if (highScoreStore.getNumRecords() < levelCount) {
                ByteArrayOutputStream ostring = new ByteArrayOutputStream();
                DataOutputStream oSD = new DataOutputStream(ostring);

                try {
                    byte[] recordData;

                    try {
                        // High score record layout: a short score followed by a UTF name. Readers
                        // take only the short.
                        oSD.writeShort(0);
                        oSD.writeUTF("");
                        // The same entry is written into all the high scores,
                        // cached in a byte array
                        recordData = ostring.toByteArray();
                        oSD.close();
                    } catch (java.io.IOException excfg) {
                        // If the data array can't be created, bail
                        throw new RecordStoreException();
                    }

                    // Write the previously-formatted data out to the missing records
                    for (i1 = highScoreStore.getNumRecords(); i1 < levelCount; i1++) {
                        highScoreStore.addRecord(recordData, 0, recordData.length);
                    }
                } catch (RecordStoreException exc) {
                    closeHighScoreStore();
                    // Not marked loaded, so the next load writes the missing records
                    return;
                }
            }
            // Otherwise, pull out the stored values
            else {
                for (i1 = 0; i1 < levelCount; i1++) {
                    byte[] recordData;

                    // Get this particular record
                    recordData = highScoreStore.getRecord(i1 + 1);
                    // Draw out the stored info, if something is there
                    if (null != recordData) {
                        try {
                            ByteArrayInputStream fstring = new ByteArrayInputStream(recordData);
                            DataInputStream fSD = new DataInputStream(fstring);
                            // Only the leading short is read; the trailing name is ignored.
                            highScores[i1] = fSD.readShort();
                            fSD.close();
                        } catch (java.io.IOException excfg) {
                        }
                        ;
                    }
                }
            }

            // All done, mark it so it won't be re-run
            highScoresLoaded = true;
        } catch (RecordStoreException exc) {
        };
    }

    private static void loadTopFive() {
        int i1;

        try {
            // Open a store, and create it if it's missing
            topFiveStore = RecordStore.openRecordStore("TopFiveScore", true);

            if (topFiveLoaded) {
                return;
            }

            // If records are missing there (a first run, or one that failed part way), then set up
            // the default in the missing ones
            if (topFiveStore.getNumRecords() < topFiveCount) {
                ByteArrayOutputStream ostring = new ByteArrayOutputStream();
                DataOutputStream oSD = new DataOutputStream(ostring);

                try {
                    byte[] recordData;

                    try {
                        // Top-five record layout: an int score followed by a UTF name, with
                        // topFiveCount records (30).
                        oSD.writeInt(0);
                        oSD.writeUTF("");
                        // The same entry is written into all the scores,
                        // cached in a byte array
                        recordData = ostring.toByteArray();
                        oSD.close();
                    } catch (java.io.IOException excfg) {
                        // If the data array can't be created, bail
                        throw new RecordStoreException();
                    }

                    // Write the previously-formatted data out to the missing records
                    for (i1 = topFiveStore.getNumRecords(); i1 < topFiveCount; i1++) {
                        // A fresh store assigns IDs 1..30 in order, which is the mapping that
                        // saveTopFiveScore relies on.
                        topFiveStore.addRecord(recordData, 0, recordData.length);
                    }
                } catch (RecordStoreException exc) {
                    try {
                        topFiveStore.closeRecordStore();
                    } catch (RecordStoreException excClose) {
                    }
                    ;
                    topFiveStore = null;
                    // Not marked loaded, so the next load writes the missing records
                    return;
                }
            }
            // Otherwise, pull out the stored values
            else {
                for (i1 = 0; i1 < topFiveCount; i1++) {
                    byte[] recordData;

                    // Get this particular record
                    recordData = topFiveStore.getRecord(i1 + 1);
                    // Draw out the stored info, if something is there
                    if (null != recordData) {
                        try {
                            ByteArrayInputStream fstring = new ByteArrayInputStream(recordData);
                            DataInputStream fSD = new DataInputStream(fstring);
                            topFiveScores[i1] = fSD.readInt();
                            fSD.close();
                        } catch (java.io.IOException excfg) {
                        }
                        ;
                    }
                }
            }

            // All done, mark it so it won't be re-run
            topFiveLoaded = true;
        } catch (RecordStoreException exc) {
        };
    }

    /**
     * Does nothing when the reference is already null. Close errors are ignored, and the reference
     * is always cleared.
     */
    private static void closeHighScoreStore() {
        if (null != highScoreStore) {
            try {
                highScoreStore.closeRecordStore();
            } catch (RecordStoreException exc) {
            }
            ;
            highScoreStore = null;
        }
    }


    /**
     * slot maps to record slot + 1. A failed write is ignored, but the cache is still
     * updated, so the in-memory score can differ from the stored one.
     */
    static void saveTopFiveScore(int slot, int score, String name) {
        try {
            byte[] recordData;
            try {
                ByteArrayOutputStream ostring = new ByteArrayOutputStream();
                DataOutputStream oSD = new DataOutputStream(ostring);
                oSD.writeInt(score);
                oSD.writeUTF(name);
                recordData = ostring.toByteArray();
                oSD.close();
            } catch (java.io.IOException excfg) {
                throw new RecordStoreException();
            }

            // Write the newly-constructed score back out to the record for this index, unless the
            // store has been closed
            if (null != topFiveStore) {
                topFiveStore.setRecord(slot + 1, recordData, 0, recordData.length);
            }
        } catch (RecordStoreException exc) {
        };    // ignore it

        // Cache the newly-recorded score, so there is no need to access RMS
        topFiveScores[slot] = score;
    }

    /**
     * levelIndex maps to record levelIndex + 1. The score is narrowed to a short before storing
     * and caching. For example, 40000 becomes -25536.
     */
    static void saveHighScore(int levelIndex, int score, String name) {
        // Only write a new record if the score beats the stored high score
        if (score <= highScores[levelIndex]) {
            return;
        }

        try {
            byte[] recordData;
            try {
                ByteArrayOutputStream ostring = new ByteArrayOutputStream();
                DataOutputStream oSD = new DataOutputStream(ostring);
                oSD.writeShort(score);
                oSD.writeUTF(name);
                recordData = ostring.toByteArray();
                oSD.close();
            } catch (java.io.IOException excfg) {
                throw new RecordStoreException();
            }

            // Write the newly-constructed high score back out to the record for this level, unless
            // the store has been closed
            if (null != highScoreStore) {
                highScoreStore.setRecord(levelIndex + 1, recordData, 0, recordData.length);
            }
        } catch (RecordStoreException exc) {
        };    // ignore it

        // Cache the newly-recorded high score, so there is no need to access RMS
        highScores[levelIndex] = (short) score;
    }

    /**
     * Method that is used to get the high score from the highScores table.
     *
     * @param levelIndex
     * @return score
     */
    static short getHighScore(int levelIndex) {
        // Reload the store if it has not been loaded yet
        if (!highScoresLoaded) {
            loadHighScores();
            closeHighScoreStore();
        }

        return highScores[levelIndex];
    }

    /**
     * Loads lazily, then closes the store and clears its reference. Later calls are served from
     * the cached array.
     */
    static int getTopFiveScore(int slot) {
        // Reload the store if it has not been loaded yet
        if (!topFiveLoaded) {
            loadTopFive();
            if (null != topFiveStore) {
                try {
                    topFiveStore.closeRecordStore();
                } catch (RecordStoreException exc) {
                }
                ;
                topFiveStore = null;
            }
        }

        return topFiveScores[slot];
    }

}
