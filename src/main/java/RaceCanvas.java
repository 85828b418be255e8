/*
 * Runs a full-screen MIDP car race. A background thread in run advances the logo and splash timers
 * and the scrolling, waits 12 ms and requests a repaint. paint draws whichever screen the integer
 * screen field selects, and on the race screen it also steps the game one frame. Key and pointer
 * handlers only set flags, speed, cursors and the screen number. paint then applies steering,
 * clamps speed, moves two rival cars and the current obstacle set, and reads the collision flags
 * that drawObstacles wrote in the previous race frame. A CountdownTask is scheduled once, after
 * the splash, at a one-second period; the race reads its static ticksLeft and pendingTicks as the
 * clock and as the gate before acceleration. Top scores go to and from ScoreStore's static methods
 * when the scores screen opens and when the last level ends.
 */
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Two threads share the fields below directly. gameThread executes run, while paint and the key
 * and pointer callbacks are called by the MIDP event machinery. Positions are mostly percentages
 * of the width and height cached at the start of each paint, so input handlers work with the size
 * from the last paint.
 */
public final class RaceCanvas extends Canvas implements Runnable {
    /**
     * Race images of level index 0 and the HUD images are created lazily by loadImages when Play
     * is chosen. The constructor creates the logo, splash and icon, plus the backgrounds and props
     * of level indexes 1 to 4. The splash case of paint creates the menu images. A field whose
     * file failed to load stays null.
     */
    private Image bgImage;
    private Image carImage;
    private Image splashImage;
    private Image menuBgImage;
    private Image frameImage;
    private Image logoImage;
    private Image bullockCartImage;
    private Image bigTreeImage;
    private Image homeImage;
    private Image homeImage2;
    private Image barrelImage;
    private Image giftImage;
    private Image grassImage;
    private Image kichadImage;
    private Image kuaImage;
    private Image mudImage;
    private Image pulImage;
    private Image stoneImage;
    private Image stone1Image;
    private Image stonsImage;
    private Image stopImage;
    private Image stop2Image;
    private Image treeImage;
    private Image woodImage;
    private Image finishImage;
    private Image yellowCarImage;
    private Image selectionImage;
    private Image unselectionImage;
    private Image popupImage;
    private Image levelFinishImage;
    private Image tryAgainImage;
    private Image blueCarImage;
    private Image iconImage;
    private Image bg2Image;
    private Image lakdiImage;
    private Image miniImage;
    private Image bigGrassImage;
    private Image pig1Image;
    private Image pig2Image;
    private Image waterMudImage;
    private Image waterBaseImage;
    private Image bg3Image;
    private Image bg4Image;
    private Image cektImage;
    private Image crackImage;
    private Image drumsImage;
    private Image grass3Image;
    private Image house1Image;
    private Image house2Image;
    private Image house3Image;
    private Image lavaImage;
    private Image machanImage;
    private Image stone3Image;
    private Image greenImage;
    private Image redImage;
    /**
     * Static, so a new canvas can cancel the Timer of an earlier one before replacing it. It gets
     * its only task in run, when the splash ends.
     */
    private static Timer timer;
    private CountdownTask gameClock;
    private ScoreStore scoreStore;
    /**
     * The five top scores. The constructor fills them from ScoreStore, the scores screen writes
     * them back and sorts them into descending order in place, so entry 0 is the highest after
     * that screen has been drawn.
     */
    private int[] topScores;
    /**
     * The screen being shown: 0 logo, 1 splash, 2 main menu, 3 race, 4 instructions, 5 credits, 7
     * time-out try-again, 8 top scores, 9 pause. paint and every input handler switch on it, and
     * run moves it from 0 to 1 to 2; every later change comes from the input handlers or the race
     * time-out.
     */
    private int screen;
    /**
     * Level index 0 to 4. It picks the background and the obstacle table, and the HUD shows it
     * plus one. Completing index 4 ends the run and returns to the menu with the index back at 0.
     */
    private int level;
    /**
     * Set from hasPointerEvents in the constructor. When true, the race shows the on-screen boost
     * button, and the menu and pause screens stop deriving their highlight from the keyboard
     * cursor, leaving it to the pointer handlers.
     */
    private boolean pointerSupported;
    private MIDlet midlet;
    private Thread gameThread;
    /**
     * showNotify sets it and hideNotify clears it. run advances the game only while it is true;
     * otherwise run parks in wait() on this canvas's monitor.
     */
    private boolean visible;
    /**
     * True from a press on the boost button until the next pointer release. While it is set and
     * speed is below maxSpeed, paint draws the red image over the green button.
     */
    private boolean boostPressed;
    /**
     * Sum of the clamped speed added on every race frame, starting from -10.
     */
    private int distance;
    private int spareCounter;
    /**
     * Vertical offset of the two background copies. run adds speed to it and wraps it to 0 at
     * screenHeight, so it stays in 0 to screenHeight - 1 as long as speed is not negative.
     */
    private int scrollY;
    /**
     * Player speed in pixels per frame. It moves the obstacles in paint and the background in run.
     * Keys change it by 1 and the boost by 3. paint clamps it to 1..maxSpeed each race frame, and
     * a collision or the finish sets it to 0 for the rest of that frame.
     */
    private int speed;
    private boolean levelDone;
    /**
     * Right edge of the player's car. paint draws the sprite at carX minus the car width, so carX
     * 120 with a 30 px wide car puts the sprite's left edge at 90.
     */
    private int carX;
    /**
     * Lift of the player above its base row. The sprite's top is screenHeight - 2 * carHeight -
     * finishOffset. After the finish it grows by 5 per frame, so the car drives up the screen
     * until the player continues.
     */
    private int finishOffset;
    /**
     * Pixels carX moves per frame while a steer flag is held. It starts at 15 for the first race
     * frame, and from then on the road-edge checks in paint set it to steerSpeed, or to 0 at the
     * right edge.
     */
    private int steerAmount;
    /**
     * Top-left corner of the player's sprite. It is recomputed from carX and finishOffset at the
     * start of each race frame and serves as the player's box in every collision test.
     */
    private int blueCarX;
    private int blueCarY;
    private int loopIndex;
    /**
     * Written by drawObstacles when the player's box overlaps the main piece of the current set.
     * paint reads it on the following race frame and zeroes speed.
     */
    private boolean hitCar;
    /**
     * The same as hitCar for the extra piece of a two-piece set. Either flag stalls the player.
     */
    private boolean hitSecondPiece;
    /**
     * Written by drawObstacles when the first rival touches a piece. paint nudges that rival 5 px
     * toward the centre and clears the flag.
     */
    private boolean rivalHit;
    /**
     * Written by drawObstacles when the second rival, the yellow car, touches a piece. paint
     * nudges it 5 px toward the centre but does not clear it, so the nudge repeats each frame
     * until drawObstacles writes false.
     */
    private boolean hitRoadC;
    /**
     * True while the player's box overlaps the gift of the current set, as drawObstacles last
     * tested it.
     */
    private boolean hitGift;
    /**
     * Latched from hitGift. It hides the gift and lets the 20 point bonus be paid once. It is
     * released when giftTicks passes 100 or when the set recycles.
     */
    private boolean giftTaken;
    /**
     * Which of the twenty obstacle sets is on screen. It advances when the set has moved far
     * enough below the screen, and wraps from 19 to 0.
     */
    private int obstacleIndex;
    /**
     * Sets recycled in this round. 50 ends the level. Half of it is the height of the green
     * progress bar, which is 25 px when full.
     */
    private int passedCount;
    /**
     * Counts gift pickups, one per bonus paid.
     */
    private int overtakes;
    /**
     * Race frames since the gift latch closed. Value 1 pays the bonus; above 100 the latch opens
     * again.
     */
    private int giftTicks;
    /**
     * First rival's x, and its y measured from the bottom edge. It is drawn at rivalY +
     * screenHeight, so the start value 40 places it 40 px below the visible area, and it climbs
     * into view as rivalY falls.
     */
    private int rivalX;
    private int rivalY;
    /**
     * Second rival's position, drawn with yellowCarImage. Its y is also measured from the bottom
     * edge, starting 40 px below the screen.
     */
    private int blueRoadX;
    private int blueRoadY;
    /**
     * Pixels per frame the rivals climb. It is 4 while speed is below minSpeedStep; otherwise it
     * is minSpeedStep - speed, which is 0 at speed 10 and -2 at speed 12, so a fast player holds
     * the rivals back or lets them drop.
     */
    private int roadStep;
    /**
     * Race frames painted since the round began. seconds is this divided by 25, so it counts
     * frames in units of 25, not wall time.
     */
    private int frameCounter;
    private int seconds;
    /**
     * Running total: 20 per gift and 1000 per completed level. Play zeroes it, and it is saved as
     * the high score after level index 4.
     */
    private int score;
    /**
     * Cached from getWidth and getHeight at the top of each paint.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Main menu layout: buttons start at menuXPercent of the width and menuYPercent of the height,
     * are stacked menuSpacing px apart, and have their label menuTextOffset px below the top. On a
     * 320 px tall screen the five rows start at y 108, 136, 164, 192 and 220.
     */
    private int menuXPercent;
    private int menuYPercent;
    private int menuSpacing;
    private int menuTextOffset;
    /**
     * Set when the scores screen is opened from the menu. The first paint of that screen saves the
     * list, merges the stored high score into it and clears the flag, so that work happens once
     * per visit.
     */
    private boolean scoresLoaded;
    /**
     * Steering flags. They are set by a key or pointer press and cleared by any key or pointer
     * release, and paint moves carX by steerAmount while either is set.
     */
    private boolean leftHeld;
    private boolean rightHeld;
    /**
     * Keyboard cursor of the main menu. keyPressed keeps exactly one entry of menuSelected true,
     * the one at menuIndex.
     */
    private boolean[] menuSelected;
    private int menuIndex;
    private int pointerX;
    private int pointerY;
    /**
     * Button highlight flags. The main menu uses all five; the pause screen uses the first two for
     * Resume and Menu. Key devices derive them from the cursor inside paint; touch devices set
     * them on press and clear them all on release.
     */
    private boolean playHighlight;
    private boolean scoresHighlight;
    private boolean instructionsHighlight;
    private boolean aboutHighlight;
    private boolean exitHighlight;
    /**
     * Credit scroll state. On each credits frame the lines are laid out from creditY =
     * screenHeight and lifted by creditScroll, which grows 0.04 per line and wraps once it passes
     * creditScale screen heights. creditXPercent is the column the lines are centred on.
     */
    private int creditY;
    private float creditScroll;
    private int creditXPercent;
    private int creditScale;
    private int laneX;
    /**
     * Obstacle x positions as percentages of the screen width. Level index 0 uses fixed entries
     * chosen per set, while levels 1 to 4 read the entry at obstacleIndex, so only entries 0 to 19
     * of their tables are reached.
     */
    private int[] level0Positions;
    private int[] level1Positions;
    private int[] level2Positions;
    private int[] level3Positions;
    private int[] level4Positions;
    /**
     * Shared top y of the current obstacle set. Every piece of the set is drawn relative to it; it
     * starts at -30 and grows by speed each race frame once obstacles are active.
     */
    private int obstacleY;
    /**
     * Road margin. The player is pushed back when its left edge is under roadCenterX or its right
     * edge passes screenWidth - roadCenterX. roadCenterX - roadHalfWidth, 10 px, is where every
     * pulImage piece is drawn.
     */
    private int roadCenterX;
    private int roadHalfWidth;
    /**
     * HUD text anchors, each a percentage of the width or height; for example, timeXPercent 3 on a
     * 240 px screen puts the clock at x 7.
     */
    private int timeXPercent;
    private int firstXPercent;
    private int levelXPercent;
    private int hudYPercent;
    private int gairXPercent;
    private int time2XPercent;
    private int time2YPercent;
    private int scoreXPercent;
    private int scoreYPercent;
    private int resetXPercent;
    private int pauseXPercent;
    private int bottomHudYPercent;
    private int topScoresXPercent;
    private int topScoresYPercent;
    private int topScoresValueXPercent;
    private int topScoresRowY;
    private int unusedZero;
    /**
     * Race tuning. minRoadStep is the second rival's extra climb per frame, maxSpeed the speed
     * cap, sleepMillis run's wait between repaint requests, and minSpeedStep the speed from which
     * the rivals stop climbing.
     */
    private int minRoadStep;
    private int maxSpeed;
    private int sleepMillis;
    private int minSpeedStep;
    private int steerDelta;
    /**
     * Pause screen layout: the Resume button sits at resumeYPercent of the height, and the Menu
     * button menuRowSpacing px below it, both centred horizontally.
     */
    private int resumeYPercent;
    private int menuRowSpacing;
    /**
     * Keyboard cursor of the two-button pause screen, kept the same way as menuIndex and
     * menuSelected.
     */
    private int pauseIndex;
    private boolean[] pauseSelected;
    /**
     * An obstacle set recycles only after obstacleY passes screenHeight plus this many
     * bullock-cart heights.
     */
    private int recycleCartHeights;
    /**
     * Placement of the boost button: its top is boostFactor button sizes above the bottom edge.
     */
    private int boostFactor;
    /**
     * Size of the bottom-corner tap zones used for BACK, restart and pause: 90 x 30 px.
     */
    private int cornerTapWidth;
    private int cornerTapHeight;
    /**
     * steerLimit is how far carX is pushed back past a road edge each frame. steerSpeed is the
     * steering rate restored away from the right edge.
     */
    private int steerLimit;
    private int steerSpeed;
    /**
     * ticksLeft as it was when the race was paused, written back on resume.
     */
    private int savedTimer;
    /**
     * Iteration counters for the logo and splash screens. run moves on after 61 iterations of each
     * and resets the counter to 0.
     */
    private int logoFrames;
    private int splashTicks;
    /**
     * About-screen text, one entry per line; empty entries give blank lines.
     */
    private String[] creditLines;
    /**
     * Configuration table and MIDlet handed to the manager built when Exit is chosen; both are
     * static and replaced on each Exit.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning = false;

    /**
     * Sets up the canvas for one MIDlet. It replaces the shared Timer, sets the start values,
     * switches to full screen and creates the early images. It detects touch support and loads the
     * five stored top scores. The race images of level index 0 and the menu images are created
     * later, by loadImages and by the splash frame.
     */
    RaceCanvas(MIDlet midlet) {
        // One clock for the game: the canvas of a later startApp stops the one before it.
        if (timer != null) {
            timer.cancel();
        }
        // The field is static, so this replaces the Timer for every instance. The new Timer has no
        // task until run schedules one when the splash ends.
        this.timer = new Timer();
        this.gameClock = new CountdownTask();
        this.scoreStore = new ScoreStore();
        this.topScores = new int[]{0, 0, 0, 0, 0};
        this.screen = 0;
        this.level = 0;
        this.pointerSupported = false;
        this.visible = false;
        this.boostPressed = false;
        this.distance = -10;
        this.spareCounter = 0;
        this.scrollY = 0;
        this.speed = 2;
        this.levelDone = false;
        this.carX = 120;
        this.finishOffset = 25;
        this.steerAmount = 15;
        this.loopIndex = 0;
        this.obstacleIndex = 0;
        this.passedCount = 0;
        int[] rowStarts = {0, 42, 84, 126, 148};
        int[] rowHeights = {42, 42, 42, 42, 42};
        this.giftTicks = 0;
        this.rivalX = 30;
        this.rivalY = 40;
        this.blueRoadX = 120;
        this.blueRoadY = 40;
        this.roadStep = 4;
        int[] columnStarts = {0, 12, 31, 51, 70, 86};
        int[] columnWidths = {12, 19, 20, 21, 16, 18};
        this.frameCounter = 0;
        this.menuXPercent = 14;
        this.menuYPercent = 34;
        this.menuSpacing = 28;
        this.menuTextOffset = 3;
        // The menu cursor starts on Play, matching menuIndex 0.
        this.menuSelected = new boolean[]{true, false, false, false, false};
        this.menuIndex = 0;
        this.creditXPercent = 55;
        this.creditScale = 2;
        this.level0Positions = new int[]{16, 20, 29, 33, 37, 54, 58};
        // The tables for level indexes 1, 3 and 4 hold the same values. The level index 2 table
        // differs at entries 8 and 9 (54 and 16 instead of 20 and 29).
        this.level1Positions = new int[]{16, 58, 16, 37, 54, 16, 37, 54, 20, 29, 58, 54, 54, 58, 16, 29, 37, 58, 29, 54, 16};
        this.level2Positions = new int[]{16, 58, 16, 37, 54, 16, 37, 54, 54, 16, 58, 54, 54, 58, 16, 29, 37, 58, 29, 54, 16};
        this.level3Positions = new int[]{16, 58, 16, 37, 54, 16, 37, 54, 20, 29, 58, 54, 54, 58, 16, 29, 37, 58, 29, 54, 16};
        this.level4Positions = new int[]{16, 58, 16, 37, 54, 16, 37, 54, 20, 29, 58, 54, 54, 58, 16, 29, 37, 58, 29, 54, 16};
        // The first set starts 30 px above the top edge, so it slides into view.
        this.obstacleY = -30;
        this.roadCenterX = 30;
        this.roadHalfWidth = 20;
        this.timeXPercent = 3;
        this.firstXPercent = 40;
        this.levelXPercent = 70;
        this.hudYPercent = 3;
        this.gairXPercent = 43;
        this.time2XPercent = 4;
        this.time2YPercent = 10;
        this.scoreXPercent = 4;
        this.scoreYPercent = 15;
        this.resetXPercent = 8;
        this.pauseXPercent = 80;
        this.bottomHudYPercent = 94;
        this.topScoresXPercent = 50;
        this.topScoresYPercent = 30;
        this.topScoresValueXPercent = 50;
        this.topScoresRowY = 35;
        this.unusedZero = 0;
        this.minRoadStep = 1;
        this.maxSpeed = 12;
        this.sleepMillis = 12;
        this.minSpeedStep = 10;
        this.steerDelta = 4;
        this.resumeYPercent = 35;
        this.menuRowSpacing = 28;
        this.pauseIndex = 0;
        this.pauseSelected = new boolean[]{true, false, false};
        this.recycleCartHeights = 8;
        this.boostFactor = 2;
        this.cornerTapWidth = 90;
        this.cornerTapHeight = 30;
        this.steerLimit = 5;
        this.steerSpeed = 4;
        this.logoFrames = 0;
        this.splashTicks = 0;
        this.creditLines = new String[]{"About Us", "", "Developed By", "Northwind Studio", "", "Application name", "Action Car Race", "", "Version", "1.0", "", "Copyright 2013", ""};
        this.midlet = midlet;
        // Full-screen mode lets getWidth and getHeight cover the whole display, and every
        // percentage layout below uses them.
        setFullScreenMode(true);
        // A failure here is ignored without a trace. Images after the failing one in this block
        // stay null, so the logo or splash would not be created.
        try {
            if (this.logoImage == null) {
                this.logoImage = Image.createImage("/logo.png");
            }
            if (this.splashImage == null) {
                this.splashImage = Image.createImage("/splash.png");
            }
            if (this.iconImage == null) {
                this.iconImage = Image.createImage("/icon.png");
            }
        } catch (Exception e) {
        }
        // Backgrounds and props of the later levels. Each try block stops at its first failing
        // image and leaves the rest of that block null.
        try {
            if (this.bg2Image == null) {
                this.bg2Image = Image.createImage("/bg2.png");
            }
            if (this.bg3Image == null) {
                this.bg3Image = Image.createImage("/bg3.png");
            }
            if (this.bg4Image == null) {
                this.bg4Image = Image.createImage("/bg4.png");
            }
            if (this.bigGrassImage == null) {
                this.bigGrassImage = Image.createImage("/big_grass.png");
            }
            if (this.lakdiImage == null) {
                this.lakdiImage = Image.createImage("/lakdi.png");
            }
            if (this.miniImage == null) {
                this.miniImage = Image.createImage("/mini.png");
            }
            if (this.pig1Image == null) {
                this.pig1Image = Image.createImage("/pig1.png");
            }
            if (this.pig2Image == null) {
                this.pig2Image = Image.createImage("/pig2.png");
            }
            if (this.waterMudImage == null) {
                this.waterMudImage = Image.createImage("/water_mud.png");
            }
            if (this.waterBaseImage == null) {
                this.waterBaseImage = Image.createImage("/water_base.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Props drawn by the obstacle tables of level indexes 2 to 4.
        try {
            if (this.cektImage == null) {
                this.cektImage = Image.createImage("/cekt.png");
            }
            if (this.crackImage == null) {
                this.crackImage = Image.createImage("/crack.png");
            }
            if (this.drumsImage == null) {
                this.drumsImage = Image.createImage("/drums.png");
            }
            if (this.grass3Image == null) {
                this.grass3Image = Image.createImage("/grass3.png");
            }
            if (this.house1Image == null) {
                this.house1Image = Image.createImage("/house1.png");
            }
            if (this.house2Image == null) {
                this.house2Image = Image.createImage("/house2.png");
            }
            if (this.house3Image == null) {
                this.house3Image = Image.createImage("/house3.png");
            }
            if (this.lavaImage == null) {
                this.lavaImage = Image.createImage("/lava.png");
            }
            if (this.machanImage == null) {
                this.machanImage = Image.createImage("/machan.png");
            }
            if (this.stone3Image == null) {
                this.stone3Image = Image.createImage("/stone3.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // pointerSupported follows hasPointerEvents alone; support for repeat events never sets it
        // without pointer support.
        boolean touchSupported = hasPointerEvents();
        boolean repeatSupported = hasRepeatEvents();
        if (touchSupported) {
            this.pointerSupported = true;
        }
        if (repeatSupported && touchSupported) {
            this.pointerSupported = true;
        }
        // Fills the five slots from storage. Slot 4 takes the stored high score when the scores
        // screen opens and the list does not hold it yet.
        this.loopIndex = 0;
        while (this.loopIndex < this.topScores.length) {
            this.topScores[0] = ScoreStore.getTopFiveScore(0);
            this.topScores[1] = ScoreStore.getTopFiveScore(1);
            this.topScores[2] = ScoreStore.getTopFiveScore(2);
            this.topScores[3] = ScoreStore.getTopFiveScore(3);
            this.topScores[4] = ScoreStore.getTopFiveScore(4);
            this.loopIndex++;
        }
    }

    /**
     * Called when the canvas is about to be shown. The first call starts the game thread. Later
     * calls wake the thread parked in run's hidden branch or cut short its timed wait.
     */
    public final void showNotify() {
        this.visible = true;
        if (this.gameThread == null) {
            this.gameThread = new Thread(this);
            this.gameThread.start();
        } else {
            // notify must hold this object's monitor, the same one run waits on.
            synchronized (this) {
                notify();
            }
        }
    }

    /**
     * Once visible is false, run's next iteration parks in wait() until showNotify sets the flag
     * and notifies.
     */
    protected final void hideNotify() {
        super.hideNotify();
        this.visible = false;
    }

    /**
     * Creates the race images on first use. Fields that are already set are kept, so each Play
     * after the first costs only the null checks. One failing file stops the rest of the list and
     * leaves those fields null.
     */
    private void loadImages() {
        try {
            if (this.bgImage == null) {
                this.bgImage = Image.createImage("/bg.png");
            }
            if (this.carImage == null) {
                this.carImage = Image.createImage("/car.png");
            }
            if (this.blueCarImage == null) {
                this.blueCarImage = Image.createImage("/car_blue.png");
            }
            if (this.bullockCartImage == null) {
                this.bullockCartImage = Image.createImage("/bullock-cart.png");
            }
            if (this.bigTreeImage == null) {
                this.bigTreeImage = Image.createImage("/big-tree.png");
            }
            if (this.homeImage == null) {
                this.homeImage = Image.createImage("/home.png");
            }
            // A second Image from the same file, drawn by the sets that use homeImage2.
            if (this.homeImage2 == null) {
                this.homeImage2 = Image.createImage("/home.png");
            }
            if (this.barrelImage == null) {
                this.barrelImage = Image.createImage("/Barrel.png");
            }
            if (this.giftImage == null) {
                this.giftImage = Image.createImage("/gift.png");
            }
            if (this.grassImage == null) {
                this.grassImage = Image.createImage("/grass.png");
            }
            if (this.kichadImage == null) {
                this.kichadImage = Image.createImage("/kichad.png");
            }
            if (this.kuaImage == null) {
                this.kuaImage = Image.createImage("/kua.png");
            }
            if (this.mudImage == null) {
                this.mudImage = Image.createImage("/mud.png");
            }
            if (this.pulImage == null) {
                this.pulImage = Image.createImage("/pul.png");
            }
            if (this.stoneImage == null) {
                this.stoneImage = Image.createImage("/stone.png");
            }
            if (this.stone1Image == null) {
                this.stone1Image = Image.createImage("/stone1.png");
            }
            if (this.stonsImage == null) {
                this.stonsImage = Image.createImage("/stons.png");
            }
            if (this.stopImage == null) {
                this.stopImage = Image.createImage("/stop.png");
            }
            if (this.stop2Image == null) {
                this.stop2Image = Image.createImage("/stop2.png");
            }
            if (this.treeImage == null) {
                this.treeImage = Image.createImage("/tree.png");
            }
            if (this.woodImage == null) {
                this.woodImage = Image.createImage("/wood.png");
            }
            if (this.finishImage == null) {
                this.finishImage = Image.createImage("/finish.png");
            }
            if (this.yellowCarImage == null) {
                this.yellowCarImage = Image.createImage("/car_yellow.png");
            }
            if (this.levelFinishImage == null) {
                this.levelFinishImage = Image.createImage("/level_finish.png");
            }
            if (this.tryAgainImage == null) {
                this.tryAgainImage = Image.createImage("/tryagain.png");
            }
            if (this.greenImage == null) {
                this.greenImage = Image.createImage("/Green.png");
            }
            if (this.redImage == null) {
                this.redImage = Image.createImage("/Red.png");
            }
            if (this.frameImage == null) {
                this.frameImage = Image.createImage("/frame.png");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the player, both rivals, speed, frame count and collision flags back at their start
     * values. It rearms the countdown: 120 time ticks, plus 5 ticks before the player may
     * accelerate. Score and level are left alone.
     */
    private void resetRound() {
        this.obstacleIndex = 0;
        this.passedCount = 0;
        this.carX = 120;
        this.finishOffset = 25;
        this.rivalX = 30;
        this.rivalY = 40;
        this.blueRoadX = 120;
        this.blueRoadY = 40;
        this.frameCounter = 0;
        this.seconds = 0;
        // Clearing the player flags matters: paint reads them before drawObstacles runs, and
        // drawObstacles waits until seconds passes 10. A flag left true from the last round would
        // zero speed on every frame of that wait.
        this.hitCar = false;
        this.hitSecondPiece = false;
        this.hitRoadC = false;
        this.hitGift = false;
        this.speed = 2;
        CountdownTask.ticksLeft = 120;
        CountdownTask.pendingTicks = 5;
    }

    /**
     * Draws the current screen. On the race screen it also advances the game by one frame, so
     * movement per second depends on how often paint is called. Width and height are refreshed
     * first because almost every position below is a percentage of them.
     */
    public final void paint(Graphics graphics) {
        this.screenWidth = getWidth();
        this.screenHeight = getHeight();
        switch (this.screen) {
            case 0:
                graphics.setColor(255, 255, 255);
                graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
                // Anchor 3 is HCENTER | VCENTER, so the logo is centred on the screen's midpoint.
                // Elsewhere, anchor 0 is treated as TOP | LEFT.
                graphics.drawImage(this.logoImage, this.screenWidth / 2, this.screenHeight / 2, 3);
                return;
            case 1:
                // The logo is dropped and a collection is requested on every splash frame. The
                // null checks create the menu images only once, and since run always shows the
                // splash before the menu, those images exist before the menu first draws.
                this.logoImage = null;
                System.gc();
                try {
                    if (this.menuBgImage == null) {
                        this.menuBgImage = Image.createImage("/menu_bg.png");
                    }
                    if (this.popupImage == null) {
                        this.popupImage = Image.createImage("/popup.png");
                    }
                    if (this.selectionImage == null) {
                        this.selectionImage = Image.createImage("/selection.png");
                    }
                    if (this.unselectionImage == null) {
                        this.unselectionImage = Image.createImage("/unselection.png");
                    }
                } catch (Exception e) {
                }
                if (this.splashImage != null) {
                    graphics.drawImage(this.splashImage, 0, 0, 0);
                    return;
                }
                return;
            case 2:
                // The splash image is released on every menu frame. The drawing below relies on
                // the menu images created while the splash was up.
                this.splashImage = null;
                System.gc();
                graphics.drawImage(this.menuBgImage, 0, 0, 0);
                // The popup is centred at half the width and 55% of the height, behind the button
                // column.
                graphics.drawImage(this.popupImage, this.screenWidth / 2, (this.screenHeight * 55) / 100, 3);
                // Each row draws the button, then unselectionImage on top if that row is
                // highlighted, then the label centred on the button at x + buttonWidth / 2 -
                // textWidth / 2. With a 240 px screen, a 120 px button at x 33 and a 40 px label,
                // the label starts at 73.
                graphics.drawImage(this.selectionImage, (this.screenWidth * this.menuXPercent) / 100, (this.screenHeight * this.menuYPercent) / 100, 0);
                if (this.playHighlight) {
                    graphics.drawImage(this.unselectionImage, (this.screenWidth * this.menuXPercent) / 100, (this.screenHeight * this.menuYPercent) / 100, 0);
                }
                BitmapFont.drawString(graphics, "Play", (this.screenWidth * this.menuXPercent) / 100 + (this.selectionImage.getWidth() / 2) - (BitmapFont.stringWidth("Play") / 2), ((this.screenHeight * this.menuYPercent) / 100) + this.menuTextOffset, 0, 0);
                graphics.drawImage(this.selectionImage, (this.screenWidth * this.menuXPercent) / 100, ((this.screenHeight * this.menuYPercent) / 100) + this.menuSpacing, 0);
                if (this.scoresHighlight) {
                    graphics.drawImage(this.unselectionImage, (this.screenWidth * this.menuXPercent) / 100, ((this.screenHeight * this.menuYPercent) / 100) + this.menuSpacing, 0);
                }
                BitmapFont.drawString(graphics, "High Scores", (this.screenWidth * this.menuXPercent) / 100 + (this.selectionImage.getWidth() / 2) - (BitmapFont.stringWidth("High Scores") / 2), ((this.screenHeight * this.menuYPercent) / 100) + this.menuTextOffset + this.menuSpacing, 0, 0);
                graphics.drawImage(this.selectionImage, (this.screenWidth * this.menuXPercent) / 100, ((this.screenHeight * this.menuYPercent) / 100) + (2 * this.menuSpacing), 0);
                if (this.instructionsHighlight) {
                    graphics.drawImage(this.unselectionImage, (this.screenWidth * this.menuXPercent) / 100, ((this.screenHeight * this.menuYPercent) / 100) + (2 * this.menuSpacing), 0);
                }
                BitmapFont.drawString(graphics, "Instructions", (this.screenWidth * this.menuXPercent) / 100 + (this.selectionImage.getWidth() / 2) - (BitmapFont.stringWidth("Instructions") / 2), ((this.screenHeight * this.menuYPercent) / 100) + this.menuTextOffset + (2 * this.menuSpacing), 0, 0);
                graphics.drawImage(this.selectionImage, (this.screenWidth * this.menuXPercent) / 100, ((this.screenHeight * this.menuYPercent) / 100) + (3 * this.menuSpacing), 0);
                if (this.aboutHighlight) {
                    graphics.drawImage(this.unselectionImage, (this.screenWidth * this.menuXPercent) / 100, ((this.screenHeight * this.menuYPercent) / 100) + (3 * this.menuSpacing), 0);
                }
                BitmapFont.drawString(graphics, "About", (this.screenWidth * this.menuXPercent) / 100 + (this.selectionImage.getWidth() / 2) - (BitmapFont.stringWidth("About") / 2), ((this.screenHeight * this.menuYPercent) / 100) + this.menuTextOffset + (3 * this.menuSpacing), 0, 0);
                graphics.drawImage(this.selectionImage, (this.screenWidth * this.menuXPercent) / 100, ((this.screenHeight * this.menuYPercent) / 100) + (4 * this.menuSpacing), 0);
                if (this.exitHighlight) {
                    graphics.drawImage(this.unselectionImage, (this.screenWidth * this.menuXPercent) / 100, ((this.screenHeight * this.menuYPercent) / 100) + (4 * this.menuSpacing), 0);
                }
                BitmapFont.drawString(graphics, "Exit", (this.screenWidth * this.menuXPercent) / 100 + (this.selectionImage.getWidth() / 2) - (BitmapFont.stringWidth("Exit") / 2), ((this.screenHeight * this.menuYPercent) / 100) + this.menuTextOffset + (4 * this.menuSpacing), 0, 0);
                // Key devices only: the highlight follows the cursor and is set after drawing, so
                // a cursor move shows on the next frame. On touch devices the flags belong to
                // pointerPressed and pointerReleased.
                if (this.menuSelected[this.menuIndex] && !this.pointerSupported) {
                    if (this.menuIndex == 0) {
                        this.playHighlight = true;
                        this.scoresHighlight = false;
                        this.instructionsHighlight = false;
                        this.aboutHighlight = false;
                        this.exitHighlight = false;
                        return;
                    } else if (this.menuIndex == 1) {
                        this.playHighlight = false;
                        this.scoresHighlight = true;
                        this.instructionsHighlight = false;
                        this.aboutHighlight = false;
                        this.exitHighlight = false;
                        return;
                    } else if (this.menuIndex == 2) {
                        this.playHighlight = false;
                        this.scoresHighlight = false;
                        this.instructionsHighlight = true;
                        this.aboutHighlight = false;
                        this.exitHighlight = false;
                        return;
                    } else if (this.menuIndex == 3) {
                        this.playHighlight = false;
                        this.scoresHighlight = false;
                        this.instructionsHighlight = false;
                        this.aboutHighlight = true;
                        this.exitHighlight = false;
                        return;
                    } else if (this.menuIndex == 4) {
                        this.playHighlight = false;
                        this.scoresHighlight = false;
                        this.instructionsHighlight = false;
                        this.aboutHighlight = false;
                        this.exitHighlight = true;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 3:
                // Two stacked copies of the level background scroll downward.
                if (this.level == 0) {
                    // scrollY stays in 0..screenHeight-1, so the copy at scrollY and the one a
                    // screen height above it cover the display together. On a 320 px screen with
                    // scrollY 100 they span y -220 to 420.
                    graphics.drawImage(this.bgImage, 0, this.scrollY, 0);
                    graphics.drawImage(this.bgImage, 0, this.scrollY - this.screenHeight, 0);
                } else if (this.level == 1) {
                    graphics.drawImage(this.bg2Image, 0, this.scrollY, 0);
                    graphics.drawImage(this.bg2Image, 0, this.scrollY - this.screenHeight, 0);
                } else if (this.level == 2) {
                    graphics.drawImage(this.bg3Image, 0, this.scrollY, 0);
                    graphics.drawImage(this.bg3Image, 0, this.scrollY - this.screenHeight, 0);
                } else if (this.level == 3) {
                    graphics.drawImage(this.bg4Image, 0, this.scrollY, 0);
                    graphics.drawImage(this.bg4Image, 0, this.scrollY - this.screenHeight, 0);
                } else if (this.level == 4) {
                    graphics.drawImage(this.bg3Image, 0, this.scrollY, 0);
                    graphics.drawImage(this.bg3Image, 0, this.scrollY - this.screenHeight, 0);
                }
                // The player's box is fixed before steering is applied. This frame's collisions
                // therefore use the previous frame's carX, and a steer becomes visible one frame
                // later.
                this.blueCarX = this.carX - this.carImage.getWidth();
                // Example: on a 320 px screen with a 50 px tall car and finishOffset 25, the top
                // is 320 - 100 - 25 = 195.
                this.blueCarY = this.screenHeight - 2 * this.carImage.getHeight() - this.finishOffset;
                graphics.drawImage(this.blueCarImage, this.blueCarX, this.blueCarY, 0);
                if (this.leftHeld) {
                    this.carX -= this.steerAmount;
                }
                if (this.rightHeld) {
                    this.carX += this.steerAmount;
                }
                // Road edges: a left edge under roadCenterX pushes the car steerLimit px right,
                // and a right edge past screenWidth - roadCenterX pushes it back left. The
                // right-edge test runs last, so its branch alone decides the next steerAmount: 0
                // at the right edge, steerSpeed anywhere else.
                if (this.carX - this.carImage.getWidth() < this.roadCenterX) {
                    this.steerAmount = 0;
                    this.carX += this.steerLimit;
                } else {
                    this.steerAmount = this.steerSpeed;
                }
                if (this.carX > this.screenWidth - this.roadCenterX) {
                    this.steerAmount = 0;
                    this.carX -= this.steerLimit;
                } else {
                    this.steerAmount = this.steerSpeed;
                }
                // Keys and the boost change speed without bounds, so the clamp runs here, before
                // speed is used. Speed 14 after a boost from 11 becomes 12; speed 0 after a hit
                // becomes 1.
                if (this.speed > this.maxSpeed) {
                    this.speed = this.maxSpeed;
                } else if (this.speed <= 1) {
                    this.speed = 1;
                }
                this.distance += this.speed;
                // Contact with an obstacle flagged as hitCar or hitSecondPiece stalls the player
                // for this frame.
                if (this.hitCar || this.hitSecondPiece) {
                    // The flags come from the previous frame's drawObstacles, and the clamp has
                    // already run. A hit therefore leaves speed 0 for this frame only; the next
                    // frame raises it to 1, so a crash drops the car to its slowest speed.
                    this.speed = 0;
                }
                // A gift overlap closes the latch. The bonus below is paid on the first latched
                // frame only.
                if (this.hitGift) {
                    this.giftTaken = true;
                }
                if (this.giftTaken) {
                    this.giftTicks++;
                    // When giftTicks is 1, 20 points are paid once. After 100 more frames the
                    // latch opens again.
                    if (this.giftTicks <= 1) {
                        this.overtakes++;
                        this.score += 20;
                    } else if (this.giftTicks > 100) {
                        this.giftTicks = 0;
                        this.giftTaken = false;
                    }
                }
                // A rival touching an obstacle moves 5 px toward the centre per frame; a rival at
                // x 30 on a 240 px screen goes to 35. This flag is cleared here, while the second
                // rival's flag is rewritten only by drawObstacles.
                if (this.rivalHit) {
                    this.rivalHit = false;
                    if (this.rivalX < this.screenWidth / 2) {
                        this.rivalX += 5;
                    } else {
                        this.rivalX -= 5;
                    }
                }
                if (this.hitRoadC) {
                    if (this.blueRoadX < this.screenWidth / 2) {
                        this.blueRoadX += 5;
                    } else {
                        this.blueRoadX -= 5;
                    }
                }
                // Obstacles appear only once seconds, the frame count divided by 25, is above 10.
                // seconds is updated after this test, so the first set appears on the 276th race
                // frame of a round.
                if (this.seconds > 10) {
                    drawObstacles(graphics);
                    // Fifty recycled sets finish the level. The banners are drawn, speed is held
                    // at 0, and the car climbs 5 px per frame. ticksLeft is set to 121 on every
                    // such frame, so the time-out test further down does not see zero while
                    // waiting for the player to continue.
                    if (this.passedCount >= 50) {
                        graphics.drawImage(this.finishImage, (this.screenWidth / 2) - (this.finishImage.getWidth() / 2), (this.screenHeight * 20) / 100, 0);
                        graphics.drawImage(this.levelFinishImage, (this.screenWidth / 2) - (this.levelFinishImage.getWidth() / 2), ((this.screenHeight * 25) / 100) + this.finishImage.getHeight(), 0);
                        this.speed = 0;
                        this.finishOffset += 5;
                        this.levelDone = true;
                        CountdownTask.ticksLeft = 121;
                    }
                    // With speed 0 after a hit or at the finish, the set stays still this frame.
                    this.obstacleY += this.speed;
                    // An obstacle set is recycled only once it is `recycleCartHeights`
                    // bullock-cart heights below the screen. This leaves room for the extra pieces
                    // drawn up to 100 px above `obstacleY`. The index wraps at 20, so levels 1–4
                    // read table entries 0–19 only.
                    if (this.obstacleY > this.screenHeight + (this.recycleCartHeights * this.bullockCartImage.getHeight())) {
                        // Example: on a 320 px screen with a 40 px cart, the set recycles once
                        // obstacleY passes 640, about 168 frames at speed 4 from -30. Recycling
                        // also opens the gift latch, so each set can pay its bonus once.
                        this.obstacleY = -30;
                        this.obstacleIndex++;
                        this.passedCount++;
                        this.giftTicks = 0;
                        this.giftTaken = false;
                        if (this.obstacleIndex >= 20) {
                            this.obstacleIndex = 0;
                        }
                    }
                }
                // seconds counts frames in units of 25; paint uses it only for the obstacle start
                // test.
                this.frameCounter++;
                this.seconds = this.frameCounter / 25;
                // The first rival is drawn with carImage and measured from the bottom edge. rivalY
                // 40 on a 320 px screen draws it at 360, off screen, and it climbs into view as
                // rivalY falls.
                graphics.drawImage(this.carImage, this.rivalX, this.rivalY + this.screenHeight, 0);
                // The rivals move only once pendingTicks reaches 0, the same gate that allows the
                // player to accelerate.
                if (CountdownTask.pendingTicks == 0) {
                    this.rivalY -= this.roadStep;
                    // Touching the first rival shoves the player 15 px right; touching the second,
                    // below, shoves it 7 px left. The road-edge checks on the next frame pull it
                    // back inside if needed.
                    if (rectsOverlap(this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight())) {
                        this.carX += 15;
                    }
                    // roadStep is recomputed after the first rival has moved, so the first rival
                    // uses last frame's value and the second uses the new one. At speed 10 or more
                    // the value is 10 - speed: 0 at 10 and -2 at 12.
                    if (this.speed >= this.minSpeedStep) {
                        this.roadStep = this.minSpeedStep - this.speed;
                    } else {
                        this.roadStep = 4;
                    }
                    // The second rival climbs roadStep + minRoadStep px per frame, one more than
                    // the first: 5 at normal speed, -1 at speed 12.
                    graphics.drawImage(this.yellowCarImage, this.blueRoadX, this.blueRoadY + this.screenHeight, 0);
                    this.blueRoadY = (this.blueRoadY - this.roadStep) - this.minRoadStep;
                    if (rectsOverlap(this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight())) {
                        this.carX -= 7;
                    }
                }
                // The frame image and the HUD are drawn last, so they cover the road, the rivals
                // and the obstacles.
                graphics.drawImage(this.frameImage, 0, 0, 0);
                BitmapFont.drawString(graphics, "Time " + CountdownTask.ticksLeft, (this.screenWidth * this.timeXPercent) / 100, (this.screenHeight * this.hudYPercent) / 100, 0, 0);
                // Time-out switches to the try-again screen. Input there restarts the round on the
                // same level.
                if (CountdownTask.ticksLeft <= 0) {
                    this.screen = 7;
                }
                // Placing compares top edges. A rival whose top is lower on the screen than the
                // player's top (greater y) counts as behind. Both behind gives First, one behind
                // gives Second, neither gives Third.
                if (this.rivalY + this.screenHeight > this.blueCarY && this.blueRoadY + this.screenHeight > this.blueCarY) {
                    BitmapFont.drawString(graphics, "First", (this.screenWidth * this.firstXPercent) / 100, (this.screenHeight * this.hudYPercent) / 100, 0, 0);
                } else if (this.rivalY + this.screenHeight > this.blueCarY || this.blueRoadY + this.screenHeight > this.blueCarY) {
                    BitmapFont.drawString(graphics, "Second", (this.screenWidth * this.firstXPercent) / 100, (this.screenHeight * this.hudYPercent) / 100, 0, 0);
                } else {
                    BitmapFont.drawString(graphics, "Third", (this.screenWidth * this.firstXPercent) / 100, (this.screenHeight * this.hudYPercent) / 100, 0, 0);
                }
                BitmapFont.drawString(graphics, "Level " + (this.level + 1), (this.screenWidth * this.levelXPercent) / 100, (this.screenHeight * this.hudYPercent) / 100, 0, 0);
                BitmapFont.drawString(graphics, "GAIR " + this.speed, (this.screenWidth * this.gairXPercent) / 100, (this.screenHeight * this.bottomHudYPercent) / 100, 0, 0);
                // Time2 shows pendingTicks, the start gate that blocks acceleration and rival
                // movement until it reaches 0.
                BitmapFont.drawString(graphics, "Time2 " + CountdownTask.pendingTicks, (this.screenWidth * this.time2XPercent) / 100, (this.screenHeight * this.time2YPercent) / 100, 0, 0);
                BitmapFont.drawString(graphics, "score " + this.score, (this.screenWidth * this.scoreXPercent) / 100, (this.screenHeight * this.scoreYPercent) / 100, 0, 0);
                BitmapFont.drawString(graphics, "Reset ", (this.screenWidth * this.resetXPercent) / 100, (this.screenHeight * this.bottomHudYPercent) / 100, 0, 0);
                BitmapFont.drawString(graphics, "Pause ", (this.screenWidth * this.pauseXPercent) / 100, (this.screenHeight * this.bottomHudYPercent) / 100, 0, 0);
                // Progress bar: a 5 x 25 red bar at 90% of the width and 15% of the height,
                // overdrawn in green to passedCount / 2 px. 20 sets fill 10 px, and 50 fill all
                // 25.
                graphics.setColor(255, 0, 0);
                graphics.fillRect((this.screenWidth * 90) / 100, (this.screenHeight * 15) / 100, 5, 25);
                graphics.setColor(124, 252, 0);
                int progress = this.passedCount / 2;
                graphics.fillRect((this.screenWidth * 90) / 100, (this.screenHeight * 15) / 100, 5, progress);
                // Touch devices get a boost button in the bottom-right corner. It is drawn green,
                // with the red image on top while pressed, as long as speed is under maxSpeed.
                if (this.pointerSupported) {
                    graphics.drawImage(this.greenImage, this.screenWidth - this.greenImage.getWidth(), this.screenHeight - (this.boostFactor * this.greenImage.getWidth()), 0);
                    if (this.boostPressed && this.speed < this.maxSpeed) {
                        graphics.drawImage(this.redImage, this.screenWidth - this.greenImage.getWidth(), this.screenHeight - (this.boostFactor * this.greenImage.getWidth()), 0);
                    }
                }
                return;
            case 4:
                // Instructions: fixed help text with a BACK label at the bottom right. Only the
                // right soft key or a bottom-right corner tap leaves.
                graphics.drawImage(this.menuBgImage, 0, 0, 0);
                BitmapFont.drawString(graphics, "It is a car race of four levels. ", (this.screenWidth * 20) / 100, ((this.screenHeight * 30) / 100) + 3, 0, 0);
                BitmapFont.drawString(graphics, "Play and enjoy. ", (this.screenWidth * 20) / 100, ((this.screenHeight * 34) / 100) + 3, 0, 0);
                BitmapFont.drawString(graphics, "BACK", this.screenWidth - BitmapFont.stringWidth("BACK"), this.screenHeight - BitmapFont.getLineHeight(), 0, 0);
                return;
            case 5:
                graphics.drawImage(this.menuBgImage, 0, 0, 0);
                // The lines are laid out again from the bottom on every frame and lifted by
                // creditScroll. A line is drawn only while its y is below 33% of the height, so
                // text disappears as it reaches the upper third.
                this.creditY = this.screenHeight;
                int i = 0;
                while (i < this.creditLines.length) {
                    if (this.creditY - this.creditScroll > (this.screenHeight * 33) / 100) {
                        BitmapFont.drawString(graphics, this.creditLines[i], ((this.creditXPercent * this.screenWidth) / 100) - (BitmapFont.stringWidth(this.creditLines[i]) / 2), (int) (this.creditY - this.creditScroll), 0, 0);
                    }
                    this.creditY += BitmapFont.getLineHeight();
                    // The scroll grows per line drawn, not per frame: 13 lines add 0.52 px a
                    // frame. On a 320 px screen it wraps after passing 640, about 1231 frames, and
                    // the lines still to be placed in that frame restart from the bottom.
                    this.creditScroll += 0.04f;
                    if (this.creditScroll > this.screenHeight * this.creditScale) {
                        this.creditScroll = 0.1f;
                        this.creditY = this.screenHeight;
                    }
                    i++;
                }
                BitmapFont.drawString(graphics, "BACK", this.screenWidth - BitmapFont.stringWidth("BACK"), this.screenHeight - BitmapFont.getLineHeight(), 0, 0);
                return;
            case 7:
                // Shown after a time-out. FIRE or any pointer release restarts the round on the
                // same level.
                graphics.drawImage(this.menuBgImage, 0, 0, 0);
                graphics.drawImage(this.tryAgainImage, this.screenWidth / 2, this.screenHeight / 2, 3);
                return;
            case 8:
                graphics.drawImage(this.menuBgImage, 0, 0, 0);
                // Runs once per visit, when the flag was set by the menu. It writes the
                // current list to storage, then puts the stored high score in slot 4, the lowest,
                // so it competes in the sort, unless it already heads the list.
                if (this.scoresLoaded) {
                    for (int i2 = 0; i2 < this.topScores.length; i2++) {
                        ScoreStore.saveTopFiveScore(i2, this.topScores[i2], "");
                    }
                    // Slot 0 is the one the final-level code passes to saveHighScore.
                    int highScore = ScoreStore.getHighScore(0);
                    if (this.topScores[0] != highScore) {
                        this.topScores[4] = highScore;
                    }
                    this.scoresLoaded = false;
                }
                // Bubble sort into descending order. Each pass swaps neighbours where the earlier
                // one is smaller and shortens the range by one. For example, [10, 50, 30, 0, 80]
                // becomes [80, 50, 30, 10, 0].
                int outerPasses = this.topScores.length;
                for (int i3 = 0; i3 < outerPasses; i3++) {
                    for (int j = 1; j < outerPasses - i3; j++) {
                        if (this.topScores[j - 1] < this.topScores[j]) {
                            int temp = this.topScores[j - 1];
                            this.topScores[j - 1] = this.topScores[j];
                            this.topScores[j] = temp;
                        }
                    }
                }
                if (this.scoresLoaded) {
                    for (int i4 = 0; i4 < this.topScores.length; i4++) {
                        this.topScores[i4] = ScoreStore.getTopFiveScore(i4);
                    }
                }
                // Score rows are 20 px apart, starting at topScoresRowY percent of the height. The
                // title and BACK are drawn inside the same loop, at fixed positions.
                for (int i5 = 0; i5 < this.topScores.length; i5++) {
                    BitmapFont.drawString(graphics, "TOP SCORES ", ((this.screenWidth * this.topScoresXPercent) / 100) - (BitmapFont.stringWidth("Top Score") / 2), (this.screenHeight * this.topScoresYPercent) / 100, 0, 0);
                    BitmapFont.drawString(graphics, "" + this.topScores[i5], (this.screenWidth * this.topScoresValueXPercent) / 100, ((this.screenHeight * this.topScoresRowY) / 100) + (i5 * 20), 0, 0);
                    BitmapFont.drawString(graphics, "BACK", this.screenWidth - BitmapFont.stringWidth("BACK"), this.screenHeight - BitmapFont.getLineHeight(), 0, 0);
                }
                return;
            case 9:
                graphics.drawImage(this.menuBgImage, 0, 0, 0);
                // Pause screen: two buttons centred horizontally, Resume at resumeYPercent of the
                // height and Menu menuRowSpacing px below it. They reuse playHighlight and
                // scoresHighlight.
                graphics.drawImage(this.selectionImage, (this.screenWidth / 2) - (this.selectionImage.getWidth() / 2), (this.screenHeight * this.resumeYPercent) / 100, 0);
                if (this.playHighlight) {
                    graphics.drawImage(this.unselectionImage, (this.screenWidth / 2) - (this.selectionImage.getWidth() / 2), (this.screenHeight * this.resumeYPercent) / 100, 0);
                }
                BitmapFont.drawString(graphics, "Resume", ((this.screenWidth / 2) - (this.selectionImage.getWidth() / 2)) + (this.selectionImage.getWidth() / 2) - (BitmapFont.stringWidth("Resume") / 2), ((this.screenHeight * this.resumeYPercent) / 100) + this.menuTextOffset, 0, 0);
                graphics.drawImage(this.selectionImage, (this.screenWidth / 2) - (this.selectionImage.getWidth() / 2), ((this.screenHeight * this.resumeYPercent) / 100) + this.menuRowSpacing, 0);
                if (this.scoresHighlight) {
                    graphics.drawImage(this.unselectionImage, (this.screenWidth / 2) - (this.selectionImage.getWidth() / 2), ((this.screenHeight * this.resumeYPercent) / 100) + this.menuRowSpacing, 0);
                }
                BitmapFont.drawString(graphics, "Menu", ((this.screenWidth / 2) - (this.selectionImage.getWidth() / 2)) + (this.selectionImage.getWidth() / 2) - (BitmapFont.stringWidth("Menu") / 2), ((this.screenHeight * this.resumeYPercent) / 100) + this.menuTextOffset + this.menuRowSpacing, 0, 0);
                // As on the main menu, key devices derive the highlight from the pause cursor
                // after drawing, so it shows on the next frame.
                if (this.pauseSelected[this.pauseIndex] && !this.pointerSupported) {
                    if (this.pauseIndex == 0) {
                        this.playHighlight = true;
                        this.scoresHighlight = false;
                        return;
                    } else if (this.pauseIndex == 1) {
                        this.playHighlight = false;
                        this.scoresHighlight = true;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the MIDP game actions UP, DOWN, LEFT, RIGHT and FIRE. Holding LEFT or RIGHT steers
     * until the next key release.
     */
    public final void keyPressed(int keyCode) {
        // The menu and pause screens move their cursor on press, while selection waits for the
        // release in keyReleased. The race screen sets the steer flags and changes speed here.
        int gameAction = getGameAction(keyCode);
        switch (this.screen) {
            case 2:
                // The old entry is cleared before the wrap. From index 4, DOWN clears entry 4,
                // wraps to 0 and marks entry 0.
                if (gameAction == DOWN) {
                    this.menuIndex++;
                    this.menuSelected[this.menuIndex - 1] = false;
                    if (this.menuIndex > 4) {
                        this.menuIndex = 0;
                    }
                    this.menuSelected[this.menuIndex] = true;
                }
                // UP mirrors DOWN: from index 0 it clears entry 0, wraps to 4 and marks entry 4.
                if (gameAction == UP) {
                    this.menuIndex--;
                    this.menuSelected[this.menuIndex + 1] = false;
                    if (this.menuIndex < 0) {
                        this.menuIndex = 4;
                    }
                    this.menuSelected[this.menuIndex] = true;
                    return;
                }
                return;
            case 3:
                if (gameAction == LEFT) {
                    this.leftHeld = true;
                }
                if (gameAction == RIGHT) {
                    this.rightHeld = true;
                }
                // Speed keys are ignored until pendingTicks is 0. A change may leave speed out of
                // range; paint clamps it to 1..maxSpeed on the next race frame.
                if (CountdownTask.pendingTicks == 0) {
                    if (gameAction == UP) {
                        this.speed++;
                    }
                    if (gameAction == DOWN) {
                        this.speed--;
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // The same cursor scheme as the menu, with two entries: DOWN from 1 wraps to 0,
                // and UP from 0 wraps to 1.
                if (gameAction == DOWN) {
                    this.pauseIndex++;
                    this.pauseSelected[this.pauseIndex - 1] = false;
                    if (this.pauseIndex > 1) {
                        this.pauseIndex = 0;
                    }
                    this.pauseSelected[this.pauseIndex] = true;
                }
                if (gameAction == UP) {
                    this.pauseIndex--;
                    this.pauseSelected[this.pauseIndex + 1] = false;
                    if (this.pauseIndex < 0) {
                        this.pauseIndex = 1;
                    }
                    this.pauseSelected[this.pauseIndex] = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Handles key releases: menu and pause selection, soft keys and FIRE on the race and side
     * screens. After the switch it clears both steer flags.
     */
    public final void keyReleased(int keyCode) {
        int gameAction = getGameAction(keyCode);
        switch (this.screen) {
            case 2:
                // Selection needs FIRE, the 5 key, or the key code SoftKeys reports as the left
                // soft key. Any other release skips to the flag reset.
                if (gameAction != FIRE && keyCode != KEY_NUM5 && keyCode != SoftKeys.findLeftSoftKey(this)) {
                    break;
                }
                // Play creates the race images first, because the race frame draws them, then arms
                // a fresh round with score 0.
                if (this.menuIndex == 0) {
                    loadImages();
                    this.screen = 3;
                    resetRound();
                    this.score = 0;
                }
                // High Scores sets scoresLoaded, so the first paint of the scores screen saves and
                // merges once.
                if (this.menuIndex == 1) {
                    this.screen = 8;
                    this.scoresLoaded = true;
                }
                if (this.menuIndex == 2) {
                    this.screen = 4;
                }
                if (this.menuIndex == 3) {
                    this.screen = 5;
                }
                // Exit hands off only once. MainMid.isEndInstanceRunning stops a second press,
                // then the MIDlet and a new configuration table go to showAtEnd on the manager
                // built below. These returns skip the steer flag reset at the end of the method.
                if (this.menuIndex == 4) {
                    vservMidlet = this.midlet;
                    if (MainMid.isEndInstanceRunning) {
                        return;
                    }
                    MainMid.isEndInstanceRunning = true;
                    configHashTable = new Hashtable();
                    configHashTable.put("cache", "YOUR_ZONE_ID");
                    configHashTable.put("staticAdOnlyOnFailure", "false");
                    configHashTable.put("viewMandatory", "false");
                    configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    configHashTable.put("showAt", "both");
                    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    configHashTable.put("staticAdPosition", "0");
                    configHashTable.put("showAds", "true");
                    new VservManager(vservMidlet, configHashTable).showAtEnd();
                    return;
                }
                break;
            case 3:
                // In the race, the left soft key restarts the round on the same level and keeps
                // the score. The right soft key pauses and stores ticksLeft in savedTimer for the
                // resume.
                if (keyCode == SoftKeys.findLeftSoftKey(this)) {
                    resetRound();
                }
                if (keyCode == SoftKeys.findRightSoftKey(this)) {
                    this.screen = 9;
                    this.savedTimer = CountdownTask.ticksLeft;
                }
                // After the finish, FIRE rearms the round, moves to the next level and adds 1000
                // points. Past level index 4 the run ends: the score goes to ScoreStore slot 0 and
                // play returns to the menu at level index 0.
                if (this.levelDone && gameAction == FIRE) {
                    resetRound();
                    this.level++;
                    this.levelDone = false;
                    this.score += 1000;
                    if (this.level > 4) {
                        this.screen = 2;
                        this.level = 0;
                        ScoreStore.saveHighScore(0, this.score, "");
                        System.out.println("final score ..................  " + this.score);
                    }
                }
                break;
            case 4:
                if (keyCode == SoftKeys.findRightSoftKey(this)) {
                    this.screen = 2;
                }
                break;
            case 5:
                // Leaving the credits also rewinds the scroll, so the next visit starts from the
                // bottom again.
                if (keyCode == SoftKeys.findRightSoftKey(this)) {
                    this.screen = 2;
                    this.creditScroll = 0.1f;
                    this.creditY = this.screenHeight;
                }
                break;
            case 7:
                // resetRound rearms ticksLeft to 120, so the race does not fall straight back to
                // the time-out screen.
                if (gameAction == FIRE) {
                    this.screen = 3;
                    resetRound();
                }
                break;
            case 8:
                if (keyCode == SoftKeys.findRightSoftKey(this)) {
                    this.screen = 2;
                }
                break;
            case 9:
                if (gameAction != FIRE && keyCode != KEY_NUM5 && keyCode != SoftKeys.findLeftSoftKey(this)) {
                    break;
                }
                // Resume writes back the ticksLeft saved on pausing, which discards any change the
                // countdown made while the pause screen was up.
                if (this.pauseIndex == 0) {
                    this.screen = 3;
                    CountdownTask.ticksLeft = this.savedTimer;
                }
                // Menu abandons the run at level index 0. The score keeps its value until Play
                // zeroes it.
                if (this.pauseIndex == 1) {
                    this.screen = 2;
                    this.level = 0;
                    resetRound();
                }
                break;
            default:
                break;
        }
        // Steering stops on any key release, even the release of a key other than the one held.
        this.leftHeld = false;
        this.rightHeld = false;
    }

    /**
     * Records the touch point. On the menu and pause screens it lights the button under it; the
     * screen change waits for pointerReleased, which clears the lights again. On the race screen
     * it handles the boost button and the two steering halves.
     */
    protected final void pointerPressed(int x, int y) {
        this.pointerX = x;
        this.pointerY = y;
        switch (this.screen) {
            case 2:
                // The hit tests use strict bounds, so a touch exactly on a button's edge misses
                // it. The five rectangles repeat the row layout that paint draws.
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > (this.screenHeight * this.menuYPercent) / 100 && this.pointerY < ((this.screenHeight * this.menuYPercent) / 100) + this.selectionImage.getHeight()) {
                    this.playHighlight = true;
                }
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.menuYPercent) / 100) + this.menuSpacing && this.pointerY < (((this.screenHeight * this.menuYPercent) / 100) + this.menuSpacing) + this.selectionImage.getHeight()) {
                    this.scoresHighlight = true;
                }
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.menuYPercent) / 100) + (2 * this.menuSpacing) && this.pointerY < (((this.screenHeight * this.menuYPercent) / 100) + (2 * this.menuSpacing)) + this.selectionImage.getHeight()) {
                    this.instructionsHighlight = true;
                }
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.menuYPercent) / 100) + (3 * this.menuSpacing) && this.pointerY < (((this.screenHeight * this.menuYPercent) / 100) + (3 * this.menuSpacing)) + this.selectionImage.getHeight()) {
                    this.aboutHighlight = true;
                }
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.menuYPercent) / 100) + (4 * this.menuSpacing) && this.pointerY < (((this.screenHeight * this.menuYPercent) / 100) + (4 * this.menuSpacing)) + this.selectionImage.getHeight()) {
                    this.exitHighlight = true;
                    return;
                }
                return;
            case 3:
                // Once the start gate is open, each press on the boost button adds 3. From speed
                // 11 that gives 14, which is clamped to 12 on the next frame. The area tested here
                // is the bottom-right button, boostFactor button heights above the bottom.
                if (this.pointerSupported && this.pointerX > this.screenWidth - this.greenImage.getWidth() && this.pointerX < this.screenWidth && this.pointerY > this.screenHeight - (this.boostFactor * this.greenImage.getHeight()) && this.pointerY < (this.screenHeight - (this.boostFactor * this.greenImage.getHeight())) + this.greenImage.getHeight() && CountdownTask.pendingTicks == 0) {
                    this.boostPressed = true;
                    this.speed += 3;
                }
                // A touch on either half of the screen above the bottom two car heights steers
                // that way. A touch exactly on the centre line does neither. The lower strip is
                // left for the boost button and the corner zones.
                if (this.pointerX < this.screenWidth / 2 && this.pointerY < this.screenHeight - (2 * this.carImage.getHeight())) {
                    this.leftHeld = true;
                }
                if (this.pointerX > this.screenWidth / 2 && this.pointerY < this.screenHeight - (2 * this.carImage.getHeight())) {
                    this.rightHeld = true;
                    return;
                }
                return;
            case 4:
                // BACK zone: the bottom-right cornerTapWidth x cornerTapHeight rectangle, 90 x 30
                // px.
                if (this.pointerX > this.screenWidth - this.cornerTapWidth && this.pointerX < this.screenWidth && this.pointerY > this.screenHeight - this.cornerTapHeight && this.pointerY < this.screenHeight) {
                    this.screen = 2;
                    return;
                }
                return;
            case 5:
                if (this.pointerX > this.screenWidth - this.cornerTapWidth && this.pointerX < this.screenWidth && this.pointerY > this.screenHeight - this.cornerTapHeight && this.pointerY < this.screenHeight) {
                    this.screen = 2;
                    this.creditScroll = 0.1f;
                    return;
                }
                return;
            case 6:
                if (this.pointerX > this.screenWidth - this.cornerTapWidth && this.pointerX < this.screenWidth && this.pointerY > this.screenHeight - this.cornerTapHeight && this.pointerY < this.screenHeight) {
                    this.screen = 2;
                    return;
                }
                return;
            case 8:
                if (this.pointerX > this.screenWidth - this.cornerTapWidth && this.pointerX < this.screenWidth && this.pointerY > this.screenHeight - this.cornerTapHeight && this.pointerY < this.screenHeight) {
                    this.screen = 2;
                    return;
                }
                return;
            case 9:
                // Pause screen press: light Resume or Menu under the touch; the action waits for
                // the release.
                if (this.pointerX > (this.screenWidth / 2) - (this.selectionImage.getWidth() / 2) && this.pointerX < ((this.screenWidth / 2) - (this.selectionImage.getWidth() / 2)) + this.selectionImage.getWidth() && this.pointerY > (this.screenHeight * this.resumeYPercent) / 100 && this.pointerY < ((this.screenHeight * this.resumeYPercent) / 100) + this.selectionImage.getHeight()) {
                    this.playHighlight = true;
                }
                if (this.pointerX > (this.screenWidth / 2) - (this.selectionImage.getWidth() / 2) && this.pointerX < ((this.screenWidth / 2) - (this.selectionImage.getWidth() / 2)) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.resumeYPercent) / 100) + this.menuRowSpacing && this.pointerY < (((this.screenHeight * this.resumeYPercent) / 100) + this.menuRowSpacing) + this.selectionImage.getHeight()) {
                    this.scoresHighlight = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    protected final void pointerDragged(int x, int y) {
    }

    /**
     * Clears every highlight, the boost and both steer flags first, then performs the action of
     * the control under the release point. A press on one button and a release on another triggers
     * the one under the release.
     */
    protected final void pointerReleased(int x, int y) {
        this.pointerX = x;
        this.pointerY = y;
        this.playHighlight = false;
        this.scoresHighlight = false;
        this.instructionsHighlight = false;
        this.aboutHighlight = false;
        this.exitHighlight = false;
        this.boostPressed = false;
        this.leftHeld = false;
        this.rightHeld = false;
        switch (this.screen) {
            case 2:
                // Play by touch also zeroes the score.
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > (this.screenHeight * this.menuYPercent) / 100 && this.pointerY < ((this.screenHeight * this.menuYPercent) / 100) + this.selectionImage.getHeight()) {
                    loadImages();
                    this.screen = 3;
                    resetRound();
                    this.score = 0;
                }
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.menuYPercent) / 100) + this.menuSpacing && this.pointerY < (((this.screenHeight * this.menuYPercent) / 100) + this.menuSpacing) + this.selectionImage.getHeight()) {
                    this.screen = 8;
                    this.scoresLoaded = true;
                }
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.menuYPercent) / 100) + (2 * this.menuSpacing) && this.pointerY < (((this.screenHeight * this.menuYPercent) / 100) + (2 * this.menuSpacing)) + this.selectionImage.getHeight()) {
                    this.screen = 4;
                }
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.menuYPercent) / 100) + (3 * this.menuSpacing) && this.pointerY < (((this.screenHeight * this.menuYPercent) / 100) + (3 * this.menuSpacing)) + this.selectionImage.getHeight()) {
                    this.screen = 5;
                }
                // Exit by touch takes the same once-only hand-off as the key path.
                if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.menuYPercent) / 100) + (4 * this.menuSpacing) && this.pointerY < (((this.screenHeight * this.menuYPercent) / 100) + (4 * this.menuSpacing)) + this.selectionImage.getHeight()) {
                    vservMidlet = this.midlet;
                    if (MainMid.isEndInstanceRunning) {
                        return;
                    }
                    MainMid.isEndInstanceRunning = true;
                    configHashTable = new Hashtable();
                    configHashTable.put("cache", "YOUR_ZONE_ID");
                    configHashTable.put("staticAdOnlyOnFailure", "false");
                    configHashTable.put("viewMandatory", "false");
                    configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    configHashTable.put("showAt", "both");
                    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    configHashTable.put("staticAdPosition", "0");
                    configHashTable.put("showAds", "true");
                    new VservManager(vservMidlet, configHashTable).showAtEnd();
                    return;
                }
                return;
            case 3:
                // After the finish, any release above y 290 continues to the next level. 290 is a
                // fixed pixel row: on a 320 px screen it is exactly the top of the 30 px corner
                // zones, so those taps do not also continue.
                if (this.levelDone && this.pointerY < 290) {
                    resetRound();
                    this.level++;
                    this.levelDone = false;
                    this.score += 1000;
                    if (this.level > 4) {
                        this.screen = 2;
                        this.level = 0;
                        ScoreStore.saveHighScore(0, this.score, "");
                        System.out.println("final score ..................  " + this.score);
                    }
                    if (this.pointerX > (this.screenWidth * this.menuXPercent) / 100 && this.pointerX < ((this.screenWidth * this.menuXPercent) / 100) + this.selectionImage.getWidth() && this.pointerY > (this.screenHeight * this.menuYPercent) / 100) {
                        this.selectionImage.getHeight();
                    }
                }
                // The bottom-left `cornerTapWidth` x `cornerTapHeight` area restarts the round. The
                // bottom-right area of the same size pauses and saves the countdown.
                if (this.pointerX > 0 && this.pointerX < this.cornerTapWidth && this.pointerY > this.screenHeight - this.cornerTapHeight && this.pointerY < this.screenHeight) {
                    resetRound();
                }
                if (this.pointerX > this.screenWidth - this.cornerTapWidth && this.pointerX < this.screenWidth && this.pointerY > this.screenHeight - this.cornerTapHeight && this.pointerY < this.screenHeight) {
                    this.screen = 9;
                    this.savedTimer = CountdownTask.ticksLeft;
                    return;
                }
                return;
            case 7:
                // Any release on the try-again screen restarts the round on the same level;
                // resetRound rearms the clock.
                this.screen = 3;
                resetRound();
                return;
            case 9:
                // The Menu button abandons the run at level index 0. The Resume test after it is
                // written negated: a release outside the Resume rectangle returns, and one inside
                // falls through to restore the saved countdown and resume.
                if (this.pointerX > (this.screenWidth / 2) - (this.selectionImage.getWidth() / 2) && this.pointerX < ((this.screenWidth / 2) - (this.selectionImage.getWidth() / 2)) + this.selectionImage.getWidth() && this.pointerY > ((this.screenHeight * this.resumeYPercent) / 100) + this.menuRowSpacing && this.pointerY < (((this.screenHeight * this.resumeYPercent) / 100) + this.menuRowSpacing) + this.selectionImage.getHeight()) {
                    this.screen = 2;
                    this.level = 0;
                    resetRound();
                }
                if (this.pointerX <= (this.screenWidth / 2) - (this.selectionImage.getWidth() / 2) || this.pointerX >= ((this.screenWidth / 2) - (this.selectionImage.getWidth() / 2)) + this.selectionImage.getWidth() || this.pointerY <= (this.screenHeight * this.resumeYPercent) / 100 || this.pointerY >= ((this.screenHeight * this.resumeYPercent) / 100) + this.selectionImage.getHeight()) {
                    return;
                }
                this.screen = 3;
                CountdownTask.ticksLeft = this.savedTimer;
                return;
            default:
                return;
        }
    }

    // Axis-aligned bounding box overlap test, edges included.
    private static boolean rectsOverlap(int ax, int ay, int aw, int ah, int bx, int by, int bw, int bh) {
        boolean overlapping = false;
        // Example: a at (0, 0) with size 10 x 10 and b at (10, 10) with size 5 x 5 share only a
        // corner and still count, since 10 >= 10 on both axes. b at (11, 0) would not.
        if ((ay + ah) >= by && ay <= by + bh && (ax + aw) >= bx && ax <= bx + bw) {
            overlapping = true;
        }
        return overlapping;
    }

    /**
     * Game loop on gameThread. It ends when gameThread no longer refers to the running thread.
     * While the canvas is visible, each iteration scrolls the background, advances the logo and
     * splash timers, waits sleepMillis ms on this monitor and requests a repaint.
     */
    public final void run() {
        Thread currentThread = Thread.currentThread();
        while (this.gameThread == currentThread) {
            if (this.visible) {
                // The background scrolls by speed px per iteration only after the start gate
                // opens. Wrapping to 0 at screenHeight keeps scrollY inside the range paint's two
                // copies cover.
                if (CountdownTask.pendingTicks == 0) {
                    this.scrollY += this.speed;
                    if (this.scrollY >= this.screenHeight) {
                        this.scrollY = 0;
                    }
                }
                if (this.screen == 0) {
                    this.logoFrames++;
                }
                // After 61 logo iterations the splash starts. logoFrames grows only on screen 0,
                // so this switch happens once.
                if (this.logoFrames > 60) {
                    this.logoFrames = 0;
                    this.screen = 1;
                }
                if (this.screen == 1) {
                    this.splashTicks++;
                }
                // After 61 splash iterations the countdown task is scheduled with no delay and a
                // 1000 ms period. splashTicks grows only on screen 1, so this runs once per
                // canvas.
                if (this.splashTicks > 60) {
                    this.splashTicks = 0;
                    this.timer.schedule(new CountdownTask(), 0, 1000);
                    this.screen = 2;
                }
                try {
                    // A timed wait on this monitor paces the loop, and a notify from showNotify
                    // can cut it short.
                    synchronized (this) {
                        wait(this.sleepMillis);
                    }
                } catch (Exception e) {
                }
                // repaint only queues a paint; the race advances when paint is actually called.
                repaint();
            } else {
                synchronized (this) {
                    try {
                        // Blocks while the canvas is hidden. Only showNotify wakes it. The flag is
                        // read again under the lock, so a show just before this is not missed.
                        if (!this.visible) {
                            wait();
                        }
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    // Draws the current obstacle set of the level and updates the collision flags.
    private void drawObstacles(Graphics graphics) {
        // Each colliding piece follows one pattern. Its box (x, obstacleY plus any offset, image
        // size) is tested against the player for hitCar, hitSecondPiece or hitGift. It is tested
        // against the first rival at rivalY + screenHeight for rivalHit, and against the second
        // rival for hitRoadC. Then it is drawn. A flag keeps its last assignment, so in two-piece
        // sets rivalHit and hitRoadC hold the second piece's result.
        if (this.level == 0) {
            // Level index 0 places each set by a fixed entry of level0Positions. On a 240 px
            // screen, entry 0 (16%) is x 38, entry 2 (29%) x 69, entry 4 (37%) x 88, entry 5 (54%)
            // x 129 and entry 6 (58%) x 139.
            switch (this.obstacleIndex) {
                case 0:
                    // Set 0: the bullock cart at 16% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.bullockCartImage, this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 1:
                    // Set 1 has two pieces. The cart at 58% is tested into hitSecondPiece and the
                    // kuaImage piece at 16% into hitCar, both at obstacleY.
                    this.hitSecondPiece = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.bullockCartImage, this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, 0);
                    this.hitCar = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 2:
                    // Set 2: the big tree at 37% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.bigTreeImage, this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 3:
                    // Set 3: homeImage at 54% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[5] * this.screenWidth / 100, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[5] * this.screenWidth / 100, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[5] * this.screenWidth / 100, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.homeImage, this.level0Positions[5] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 4:
                    // Set 4: homeImage2 at 16% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.homeImage2, this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 5:
                    // Set 5: the barrel at 37% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.barrelImage, this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 6:
                    // Gift sets collide with the player only. The gift is drawn only while it is
                    // neither touched nor latched, so once collected it stays hidden until the
                    // latch opens.
                    this.hitGift = rectsOverlap(this.level0Positions[5] * this.screenWidth / 100, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.level0Positions[5] * this.screenWidth / 100, this.obstacleY, 0);
                    }
                    break;
                case 7:
                    // Set 7 draws grass at 20% with no test, so it never blocks. The gift sits at
                    // the same x, and stone1Image at 16% can stall the player.
                    graphics.drawImage(this.grassImage, this.level0Positions[1] * this.screenWidth / 100, this.obstacleY, 0);
                    this.hitGift = rectsOverlap(this.level0Positions[1] * this.screenWidth / 100, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.level0Positions[1] * this.screenWidth / 100, this.obstacleY, 0);
                    }
                    this.hitCar = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stone1Image, this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 8:
                    // Set 8: kichadImage at 29% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kichadImage, this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 9:
                    // Set 9: kuaImage at 58% blocks, and a gift waits at 37% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, 0);
                    this.hitGift = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, 0);
                    }
                    break;
                case 10:
                    // Set 10: mudImage at 37% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.mudImage, this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 11:
                    // Set 11 draws pulImage at roadCenterX - roadHalfWidth, x 10, with no test at
                    // all.
                    graphics.drawImage(this.pulImage, this.roadCenterX - this.roadHalfWidth, this.obstacleY, 0);
                    break;
                case 12:
                    // Set 12 holds only a gift, at 54% of the width.
                    this.hitGift = rectsOverlap(this.level0Positions[5] * this.screenWidth / 100, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.level0Positions[5] * this.screenWidth / 100, this.obstacleY, 0);
                    }
                    break;
                case 13:
                    // Set 13: stoneImage at 58% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 14:
                    // Set 14: stone1Image at 16% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stone1Image, this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 15:
                    // Set 15: stonsImage at 29% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stonsImage, this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 16:
                    // Set 16: stopImage at 37% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stopImage, this.level0Positions[4] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 17:
                    // Set 17: stop2Image at 58% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stop2Image, this.level0Positions[6] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 18:
                    // Set 18: treeImage at 29% of the width.
                    this.hitCar = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.treeImage, this.level0Positions[2] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                case 19:
                    // Set 19: woodImage at 16%. The next recycle wraps obstacleIndex back to set
                    // 0.
                    this.hitCar = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.woodImage, this.level0Positions[0] * this.screenWidth / 100, this.obstacleY, 0);
                    break;
                default:
                    break;
            }
        } else if (this.level == 1) {
            // Levels 1 to 4 take the x of each set from their table at obstacleIndex. For set 1 of
            // this level the entry is 58%, so laneX is 139 on a 240 px screen.
            this.laneX = this.level1Positions[this.obstacleIndex] * this.screenWidth / 100;
            switch (this.obstacleIndex) {
                case 0:
                    // Set 0: lakdiImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.lakdiImage.getWidth(), this.lakdiImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.lakdiImage.getWidth(), this.lakdiImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.lakdiImage.getWidth(), this.lakdiImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.lakdiImage, this.laneX, this.obstacleY, 0);
                    break;
                case 1:
                    // Set 1: miniImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.miniImage.getWidth(), this.miniImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.miniImage.getWidth(), this.miniImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.miniImage.getWidth(), this.miniImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.miniImage, this.laneX, this.obstacleY, 0);
                    break;
                case 2:
                    // Set 2 tests bigGrassImage on the lane into hitCar before the raised stone.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.bigGrassImage.getWidth(), this.bigGrassImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.bigGrassImage.getWidth(), this.bigGrassImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.bigGrassImage.getWidth(), this.bigGrassImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.bigGrassImage, this.laneX, this.obstacleY, 0);
                    // The second piece sits 40 px right of and 100 px above the lane. Its player
                    // test uses hitSecondPiece, which stalls the player the same way hitCar does.
                    this.hitSecondPiece = rectsOverlap(this.laneX + 40, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX + 40, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX + 40, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.laneX + 40, this.obstacleY - 100, 0);
                    break;
                case 3:
                    // Sets 3 and 4 hold one pig image each on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.pig1Image.getWidth(), this.pig1Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.pig1Image.getWidth(), this.pig1Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.pig1Image.getWidth(), this.pig1Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.pig1Image, this.laneX, this.obstacleY, 0);
                    break;
                case 4:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.pig2Image.getWidth(), this.pig2Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.pig2Image.getWidth(), this.pig2Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.pig2Image.getWidth(), this.pig2Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.pig2Image, this.laneX, this.obstacleY, 0);
                    break;
                case 5:
                    // Set 5: waterMudImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.waterMudImage.getWidth(), this.waterMudImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.waterMudImage.getWidth(), this.waterMudImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.waterMudImage.getWidth(), this.waterMudImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.waterMudImage, this.laneX, this.obstacleY, 0);
                    break;
                case 6:
                    // Set 6 puts a gift 20 px left of the lane; at entry 37% on a 240 px screen
                    // that is x 68. kuaImage on the lane is tested into hitSecondPiece.
                    this.hitGift = rectsOverlap(this.laneX - 20, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.laneX - 20, this.obstacleY, 0);
                    }
                    this.hitSecondPiece = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 7:
                    // Set 7: grass on the lane without a test, and a stone 100 px above it tested
                    // into hitSecondPiece.
                    graphics.drawImage(this.grassImage, this.laneX, this.obstacleY, 0);
                    this.hitSecondPiece = rectsOverlap(this.laneX, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.laneX, this.obstacleY - 100, 0);
                    break;
                case 8:
                    // Set 8: kichadImage on the lane, 20% of the width here.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kichadImage, this.laneX, this.obstacleY, 0);
                    break;
                case 9:
                    // Set 9: kuaImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 10:
                    // Set 10: mudImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.mudImage, this.laneX, this.obstacleY, 0);
                    break;
                case 11:
                    // Set 11: pulImage at x 10 without a test, and a stone 100 px above the lane,
                    // tested into hitSecondPiece.
                    graphics.drawImage(this.pulImage, this.roadCenterX - this.roadHalfWidth, this.obstacleY, 0);
                    this.hitSecondPiece = rectsOverlap(this.laneX, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY - 100, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.laneX, this.obstacleY - 100, 0);
                    break;
                case 12:
                    // Set 12: kuaImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 13:
                    // Sets 13 to 19 each hold one piece on the lane: stone, stone1, stons, stop,
                    // stop2, tree, then wood.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.laneX, this.obstacleY, 0);
                    break;
                case 14:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stone1Image, this.laneX, this.obstacleY, 0);
                    break;
                case 15:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stonsImage, this.laneX, this.obstacleY, 0);
                    break;
                case 16:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stopImage, this.laneX, this.obstacleY, 0);
                    break;
                case 17:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stop2Image, this.laneX, this.obstacleY, 0);
                    break;
                case 18:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.treeImage, this.laneX, this.obstacleY, 0);
                    break;
                case 19:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.woodImage, this.laneX, this.obstacleY, 0);
                    break;
                default:
                    break;
            }
        } else if (this.level == 2) {
            // The level index 2 table differs from the others only at entries 8 and 9, so sets 8
            // and 9 move to 54% and 16% of the width.
            this.laneX = this.level2Positions[this.obstacleIndex] * this.screenWidth / 100;
            switch (this.obstacleIndex) {
                case 0:
                    // Set 0: house2Image on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.house2Image.getWidth(), this.house2Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.house2Image.getWidth(), this.house2Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.house2Image.getWidth(), this.house2Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.house2Image, this.laneX, this.obstacleY, 0);
                    break;
                case 1:
                    // Set 1: crackImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.crackImage.getWidth(), this.crackImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.crackImage.getWidth(), this.crackImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.crackImage.getWidth(), this.crackImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.crackImage, this.laneX, this.obstacleY, 0);
                    break;
                case 2:
                    // Set 2: drumsImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.drumsImage.getWidth(), this.drumsImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.drumsImage.getWidth(), this.drumsImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.drumsImage.getWidth(), this.drumsImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.drumsImage, this.laneX, this.obstacleY, 0);
                    break;
                case 3:
                    // Set 3: grass3Image. Unlike the grass sets of other levels, this one is
                    // tested and can stall the player.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.grass3Image.getWidth(), this.grass3Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.grass3Image.getWidth(), this.grass3Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.grass3Image.getWidth(), this.grass3Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.grass3Image, this.laneX, this.obstacleY, 0);
                    break;
                case 4:
                    // Set 4: cektImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.cektImage.getWidth(), this.cektImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.cektImage.getWidth(), this.cektImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.cektImage.getWidth(), this.cektImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.cektImage, this.laneX, this.obstacleY, 0);
                    break;
                case 5:
                    // Set 5: house3Image on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.house3Image.getWidth(), this.house3Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.house3Image.getWidth(), this.house3Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.house3Image.getWidth(), this.house3Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.house3Image, this.laneX, this.obstacleY, 0);
                    break;
                case 6:
                    // Sets 6, 8, 15 and 16 all use lavaImage on their lanes.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.lavaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 7:
                    // Set 7: machanImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.machanImage.getWidth(), this.machanImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.machanImage.getWidth(), this.machanImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.machanImage.getWidth(), this.machanImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.machanImage, this.laneX, this.obstacleY, 0);
                    break;
                case 8:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.lavaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 9:
                    // Set 9: grass3Image, at 16% of the width in this table.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.grass3Image.getWidth(), this.grass3Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.grass3Image.getWidth(), this.grass3Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.grass3Image.getWidth(), this.grass3Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.grass3Image, this.laneX, this.obstacleY, 0);
                    break;
                case 10:
                    // Set 10: stone3Image on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stone3Image.getWidth(), this.stone3Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stone3Image.getWidth(), this.stone3Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stone3Image.getWidth(), this.stone3Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stone3Image, this.laneX, this.obstacleY, 0);
                    break;
                case 11:
                    // Set 11: pulImage at x 10 only, with no piece to hit.
                    graphics.drawImage(this.pulImage, this.roadCenterX - this.roadHalfWidth, this.obstacleY, 0);
                    break;
                case 12:
                    // Set 12: stopImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stopImage, this.laneX, this.obstacleY, 0);
                    break;
                case 13:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.laneX, this.obstacleY, 0);
                    break;
                case 14:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stone1Image, this.laneX, this.obstacleY, 0);
                    break;
                case 15:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.lavaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 16:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.lavaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 17:
                    // Set 17 places stop2Image 100 px right of its entry. 58% of 240 is 139, so it
                    // lands at 239, at the right edge of a 240 px screen.
                    this.hitCar = rectsOverlap(this.laneX + 100, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX + 100, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX + 100, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stop2Image, this.laneX + 100, this.obstacleY, 0);
                    break;
                case 18:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stone1Image, this.laneX, this.obstacleY, 0);
                    break;
                case 19:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.treeImage, this.laneX, this.obstacleY, 0);
                    break;
                default:
                    break;
            }
        } else if (this.level == 3) {
            // Level 4 adds a barrel 50 px above several obstacles. Contact with it stalls the
            // player through hitSecondPiece.
            this.laneX = this.level3Positions[this.obstacleIndex] * this.screenWidth / 100;
            switch (this.obstacleIndex) {
                case 0:
                    // Set 0: treeImage on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.treeImage, this.laneX, this.obstacleY, 0);
                    break;
                case 1:
                    // Set 1: the bullock cart on the lane.
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.bullockCartImage.getWidth(), this.bullockCartImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.bullockCartImage, this.laneX, this.obstacleY, 0);
                    break;
                case 2:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.bigTreeImage, this.laneX, this.obstacleY, 0);
                    break;
                case 3:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.homeImage, this.laneX, this.obstacleY, 0);
                    break;
                case 4:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.homeImage2, this.laneX, this.obstacleY, 0);
                    break;
                case 5:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.woodImage, this.laneX, this.obstacleY, 0);
                    break;
                case 6:
                    // Set 6: a gift 30 px right of the lane, and a barrel on the lane tested into
                    // hitCar.
                    this.hitGift = rectsOverlap(this.laneX + 30, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.laneX + 30, this.obstacleY, 0);
                    }
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.barrelImage, this.laneX, this.obstacleY, 0);
                    break;
                case 7:
                    // Set 7: grass only, with no test.
                    graphics.drawImage(this.grassImage, this.laneX, this.obstacleY, 0);
                    break;
                case 8:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kichadImage, this.laneX, this.obstacleY, 0);
                    // The barrel of set 8 sits 50 px above kichadImage on the same lane.
                    this.hitSecondPiece = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.barrelImage, this.laneX, this.obstacleY - 50, 0);
                    break;
                case 9:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 10:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.mudImage, this.laneX, this.obstacleY, 0);
                    break;
                case 11:
                    graphics.drawImage(this.pulImage, this.roadCenterX - this.roadHalfWidth, this.obstacleY, 0);
                    // Set 11: pulImage at x 10, with a barrel 50 px above the lane.
                    this.hitSecondPiece = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.barrelImage, this.laneX, this.obstacleY - 50, 0);
                    break;
                case 12:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 13:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.laneX, this.obstacleY, 0);
                    break;
                case 14:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stone1Image, this.laneX, this.obstacleY, 0);
                    // Set 14 adds a barrel 50 px above stone1Image on the lane.
                    this.hitSecondPiece = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.barrelImage, this.laneX, this.obstacleY - 50, 0);
                    break;
                case 15:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stonsImage, this.laneX, this.obstacleY, 0);
                    break;
                case 16:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stopImage, this.laneX, this.obstacleY, 0);
                    break;
                case 17:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stop2Image, this.laneX, this.obstacleY, 0);
                    break;
                case 18:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.treeImage, this.laneX, this.obstacleY, 0);
                    break;
                case 19:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.lavaImage, this.laneX, this.obstacleY, 0);
                    // Set 19 adds a barrel 20 px left of and 50 px above the lava.
                    this.hitSecondPiece = rectsOverlap(this.laneX - 20, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX - 20, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX - 20, this.obstacleY - 50, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.barrelImage, this.laneX - 20, this.obstacleY - 50, 0);
                    break;
                default:
                    break;
            }
        } else if (this.level == 4) {
            // Level index 4 shares its table with level index 1, so its sets keep the same lanes
            // with different props.
            this.laneX = this.level4Positions[this.obstacleIndex] * this.screenWidth / 100;
            switch (this.obstacleIndex) {
                case 0:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.lavaImage.getWidth(), this.lavaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.lavaImage, this.laneX, this.obstacleY, 0);
                    // Set 0: treeImage 50 px right of the lava at the same height, tested into
                    // hitSecondPiece.
                    this.hitSecondPiece = rectsOverlap(this.laneX + 50, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX + 50, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX + 50, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.treeImage, this.laneX + 50, this.obstacleY, 0);
                    break;
                case 1:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.woodImage.getWidth(), this.woodImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.woodImage, this.laneX, this.obstacleY, 0);
                    break;
                case 2:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.bigTreeImage.getWidth(), this.bigTreeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.bigTreeImage, this.laneX, this.obstacleY, 0);
                    break;
                case 3:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.homeImage.getWidth(), this.homeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.homeImage, this.laneX, this.obstacleY, 0);
                    // Set 3: kuaImage 10 px left of and 100 px above homeImage, tested into
                    // hitSecondPiece.
                    this.hitSecondPiece = rectsOverlap(this.laneX - 10, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX - 10, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX - 10, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX - 10, this.obstacleY - 100, 0);
                    break;
                case 4:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.homeImage2.getWidth(), this.homeImage2.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.homeImage2, this.laneX, this.obstacleY, 0);
                    break;
                case 5:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.barrelImage.getWidth(), this.barrelImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.barrelImage, this.laneX, this.obstacleY, 0);
                    // Set 5 draws a gift at the barrel's own position; both are tested against the
                    // player, the barrel into hitCar and the gift into hitGift.
                    this.hitGift = rectsOverlap(this.laneX, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.laneX, this.obstacleY, 0);
                    }
                    break;
                case 6:
                    // Set 6: a gift 10 px right of the lane, and kuaImage 100 px above it tested
                    // into hitSecondPiece.
                    this.hitGift = rectsOverlap(this.laneX + 10, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.laneX + 10, this.obstacleY, 0);
                    }
                    this.hitSecondPiece = rectsOverlap(this.laneX, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX, this.obstacleY - 100, 0);
                    break;
                case 7:
                    // Set 7: grass only, with no test.
                    graphics.drawImage(this.grassImage, this.laneX, this.obstacleY, 0);
                    break;
                case 8:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kichadImage.getWidth(), this.kichadImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kichadImage, this.laneX, this.obstacleY, 0);
                    break;
                case 9:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX, this.obstacleY, 0);
                    break;
                case 10:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.mudImage.getWidth(), this.mudImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.mudImage, this.laneX, this.obstacleY, 0);
                    break;
                case 11:
                    // Set 11: pulImage at x 10 only.
                    graphics.drawImage(this.pulImage, this.roadCenterX - this.roadHalfWidth, this.obstacleY, 0);
                    break;
                case 12:
                    // Set 12 has only the raised piece, 10 px right and 100 px above. hitCar keeps
                    // whatever value the last set that assigned it left.
                    this.hitSecondPiece = rectsOverlap(this.laneX + 10, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX + 10, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX + 10, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX + 10, this.obstacleY - 100, 0);
                    break;
                case 13:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.laneX, this.obstacleY, 0);
                    break;
                case 14:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stone1Image.getWidth(), this.stone1Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stone1Image, this.laneX, this.obstacleY, 0);
                    break;
                case 15:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stonsImage.getWidth(), this.stonsImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stonsImage, this.laneX, this.obstacleY, 0);
                    break;
                case 16:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stopImage.getWidth(), this.stopImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stopImage, this.laneX, this.obstacleY, 0);
                    // Set 16 adds treeImage 25 px left of and 50 px above the stop sign.
                    this.hitSecondPiece = rectsOverlap(this.laneX - 25, this.obstacleY - 50, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX - 25, this.obstacleY - 50, this.treeImage.getWidth(), this.treeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX - 25, this.obstacleY - 50, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.treeImage, this.laneX - 25, this.obstacleY - 50, 0);
                    break;
                case 17:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stop2Image.getWidth(), this.stop2Image.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stop2Image, this.laneX, this.obstacleY, 0);
                    // Set 17: a gift 30 px left of stop2Image.
                    this.hitGift = rectsOverlap(this.laneX - 30, this.obstacleY, this.giftImage.getWidth(), this.giftImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    if (!this.hitGift && !this.giftTaken) {
                        graphics.drawImage(this.giftImage, this.laneX - 30, this.obstacleY, 0);
                    }
                    break;
                case 18:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.treeImage.getWidth(), this.treeImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.treeImage, this.laneX, this.obstacleY, 0);
                    break;
                case 19:
                    this.hitCar = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX, this.obstacleY, this.stoneImage.getWidth(), this.stoneImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.stoneImage, this.laneX, this.obstacleY, 0);
                    // Set 19 adds kuaImage 25 px left of and 100 px above the stone. After this
                    // set the index wraps to 0.
                    this.hitSecondPiece = rectsOverlap(this.laneX - 25, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueCarX, this.blueCarY, this.carImage.getWidth(), this.carImage.getHeight());
                    this.rivalHit = rectsOverlap(this.laneX - 25, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.rivalX, this.rivalY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    this.hitRoadC = rectsOverlap(this.laneX - 25, this.obstacleY - 100, this.kuaImage.getWidth(), this.kuaImage.getHeight(), this.blueRoadX, this.blueRoadY + this.screenHeight, this.carImage.getWidth(), this.carImage.getHeight());
                    graphics.drawImage(this.kuaImage, this.laneX - 25, this.obstacleY - 100, 0);
                    break;
                default:
                    break;
            }
        }
    }

}
