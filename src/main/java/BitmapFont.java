import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws ASCII 33..126 from a horizontal image strip. charWidths[c - 33] is each glyph's width in
 * pixels.
 */
final public class BitmapFont {

    private static byte[] charWidths = {
            3, 6, 8, 6, 9, 9, 3, 4, 5, 4, 7, 3, 4, 4, 4, 7,
            6, 7, 7, 7, 7, 7, 7, 7, 7, 3, 3, 7, 7, 7,
            7, 12, 8, 8, 8, 8, 7, 6, 8, 8, 3, 7, 8, 7,
            10, 8, 9, 8, 9, 9, 8, 7, 8, 10, 12, 8, 9, 7,
            4, 4, 4, 7, 8, 4, 7, 7, 7, 7, 7, 5, 7, 7,
            3, 4, 7, 3, 11, 7, 7, 7, 7, 5, 7, 5, 7, 8,
            10, 7, 8, 6, 6, 2, 6, 7
    };
    /** These just tell it how to position things inside the image strip */
    private static short[] charOffsets;
    private static int lineHeight = 12;
    /**
     * The font strips are declared here, but are created in loadImages().
     */
    private static Image[] strips;
    private static Image redStrip;
    private static int spaceWidth = 4;
    private static int tabWidth = 8;

    /**
     * Must run before drawString, since it fills charOffsets. Image load failures are swallowed.
     */
    public static void loadImages() {
        charOffsets = new short[charWidths.length];
        for (int i1 = 1; i1 < charWidths.length; i1++) {
            // Prefix sums give each glyph's x offset in the strip. For example, offsets[1] = 3 and
            // offsets[2] = 3 + 6 = 9.
            charOffsets[i1] = (short) (charOffsets[i1 - 1] + charWidths[i1 - 1]);
        }
        try {
            strips = new Image[1];
            strips[0] = Image.createImage("/strip_14.png");
            redStrip = Image.createImage("/strip_14red.png");
        } catch (Exception exc) {
        };
    }// public static void loadImages() {

    static int getLineHeight() {
        return (lineHeight);
    }

    /**
     * Compute the width of the parameter char, taking only the char as input
     *
     * @param c the character to ascertain the width of
     * @return the number of pixels the character occupies on the device surface
     */
    private static int charWidth(char c) {
        int toReturn = 0;
        // Characters above 126, and control characters other than tab, have zero width.
        if (c > 32) {
            if (c < 127) {
                toReturn = charWidths[c - 33];
            }

        } else if (c == 32) {
            toReturn = spaceWidth;
        } else if (c == '\t') {
            toReturn = tabWidth;
        } // tab width

        return (toReturn);
    }// private static int charWidth( char c )

    /**
     * Compute the width of the passed String
     *
     * @param text string to compute the width of
     * @return the width of the whole string
     */
    static int stringWidth(String text) {
        int toReturn = 0;
        int limit = text.length();

        for (int i1 = 0; i1 < limit; i1++) {
            toReturn += charWidth(text.charAt(i1));
        }
        return (toReturn);
    }// static int stringWidth( String text )

    /**
     * Draw a String with its left edge at the given point, using the bitmap font strip.
     *
     * @param g      Graphics object to perform the drawing operations
     * @param text   the String to draw
     * @param x      x position to draw the text at
     * @param y      y position to draw the text at
     * @param anchor not used
     * @param style  not used
     */
    static void drawString(Graphics g, String text, int x, int y, int anchor, int style) {
        // Always selects the default strip
        int fontColor = 0;
        int absx = x;

        int limit = text.length();
        for (int i1 = 0; i1 < limit; i1++) {
            char nextchar = text.charAt(i1);

            // Draw the char in question, as long as it is past the
            // initial unprintable range
            if (nextchar > 32) {
                if (nextchar < 127) {
                    // Clips to one glyph cell so only that slice of the strip shows.
                    g.setClip(absx, y, charWidths[nextchar - 33], lineHeight);

                    switch (fontColor) {
                        case 1: {
                            g.drawImage(redStrip, absx - charOffsets[nextchar - 33], y, Graphics.LEFT | Graphics.TOP);
                            break;
                        }
                        default: {
                            // The strip is shifted left by the glyph's offset so the glyph lands
                            // at absx.
                            g.drawImage(strips[0], absx - charOffsets[nextchar - 33], y, Graphics.LEFT | Graphics.TOP);
                        }
                    }
                    absx += charWidths[nextchar - 33];
                }
            }
            else {
                // Space, tab and other characters at or below 32 only advance the pen and draw
                // nothing.
                absx += charWidth(nextchar);
            }
        }// for(int i1 = 0; i1 < limit ; i1++ )

        // Finish up by resetting the clip region
        g.setClip(0, 0, 480, 800);
    }

    }
