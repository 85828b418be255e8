/*
 * Finds the key codes for the right and left soft keys of a Canvas, starting from the defaults -7
 * and -6. Each finder branches on a platform string. The Motorola branch probes a few fixed codes,
 * Siemens probes one, and the unknown-platform branch scans codes -125 to 125. Each accepts a code
 * whose getKeyName label, upper-cased, contains SOFT plus a side digit or the word RIGHT or LEFT.
 * Any Throwable is caught, and the finder then returns the value it held at that point.
 */
import javax.microedition.lcdui.Canvas;

final public class SoftKeys {

    final static String[] problemPhones = {"SonyEricssonP1i"};

    /**
     * The result changes from -7 only when a branch finds a matching label. The Motorola branch
     * returns its match directly, while the other branches assign it and fall through to the final
     * return.
     */
    protected static int findRightSoftKey(Canvas canvas) {
        final int RIGHT_SOFTKEY_DEFAULT = -7;
        int rightSoftKeyCode = RIGHT_SOFTKEY_DEFAULT;
        try {
            String key;
            // The platform name is never set, so the first check throws and the default is returned
            String platform = null;
            // Look for known manufacturer peculiarities
            if (platform.equals("motorola")) {
                // Motorola
                String key21 = "";
                try {
                    // Each probe has its own try, so a code the device rejects leaves that label
                    // empty, and an empty label fails every test below.
                    key21 = canvas.getKeyName(21).toUpperCase();
                } catch (IllegalArgumentException exc21) {
                }
                ;
                String keyN22 = "";
                try {
                    keyN22 = canvas.getKeyName(-22).toUpperCase();
                } catch (IllegalArgumentException excN22) {
                }
                ;
                String key22 = "";
                try {
                    key22 = canvas.getKeyName(22).toUpperCase();
                } catch (IllegalArgumentException exc22) {
                }
                ;

                // Try the negative variants first
                if ((keyN22.indexOf("SOFT") >= 0) && (keyN22.indexOf("2") >= 0)) {
                    return (-22);
                }
                if ((key21.indexOf("SOFT") >= 0) && (key21.indexOf("2") >= 0)) {
                    return (21);
                }
                if ((key22.indexOf("SOFT") >= 0) && (key22.indexOf("2") >= 0)) {
                    return (22);
                }
                if ((keyN22.indexOf("SOFT") >= 0) && (keyN22.indexOf("RIGHT") >= 0)) {
                    return (-22);
                }
                if ((key21.indexOf("SOFT") >= 0) && (key21.indexOf("RIGHT") >= 0)) {
                    return (21);
                }
                if ((key22.indexOf("SOFT") >= 0) && (key22.indexOf("RIGHT") >= 0)) {
                    return (22);
                }
            }// if (platform.equals("motorola"))
            else if (platform.equals("nokia")) {
                // Nokia
                rightSoftKeyCode = RIGHT_SOFTKEY_DEFAULT;

            } else if (platform.equals("samsung")) {
                rightSoftKeyCode = RIGHT_SOFTKEY_DEFAULT;

            } else if (platform.equals("siemens")) {
                // Siemens
                try {
                    // Siemens probes only -4 and keeps it when its label has SOFT together with 4
                    // or RIGHT. Otherwise the default stays, and a rejected code is caught
                    // locally.
                    final int RIGHT_SIEMENS = -4;
                    key = canvas.getKeyName(RIGHT_SIEMENS).toUpperCase();
                    if (key.indexOf("SOFT") >= 0) {
                        if (key.indexOf("4") >= 0) {
                            rightSoftKeyCode = RIGHT_SIEMENS;
                        } else if (key.indexOf("RIGHT") >= 0) {
                            rightSoftKeyCode = RIGHT_SIEMENS;
                        }
                    }
                } catch (IllegalArgumentException exc4) {
                }
                ;
            } else if (platform.equals("SE")) {
                // Sony Ericsson
                rightSoftKeyCode = RIGHT_SOFTKEY_DEFAULT;
            } else if (platform.equals("NA")) {
                // Unknown platform: scan the key codes for a right soft key label
                final int RBOUND = 125;
                final int LBOUND = -125;
                // Zero is skipped by bumping the counter, so the scan goes from -1 straight to 1.
                // The lowest matching code wins, and 2, 4 and RIGHT are checked in that order for
                // each code. For example, a code -7 labelled "SOFT2" is found before any positive
                // code. A throw from getKeyName ends the whole scan through the outer catch, which
                // leaves the default.
                for (int i1 = LBOUND; i1 <= RBOUND; i1++) {
                    if (0 == i1) {
                        i1++;
                    }
                    key = canvas.getKeyName(i1).toUpperCase();
                    if (key.indexOf("SOFT") >= 0) {
                        if (key.indexOf("2") >= 0) {
                            rightSoftKeyCode = i1;
                            break;
                        } else if (key.indexOf("4") >= 0) {
                            rightSoftKeyCode = i1;
                            break;
                        } else if (key.indexOf("RIGHT") >= 0) {
                            rightSoftKeyCode = i1;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable allExc) {
        };
        // Reached both normally and after a caught Throwable, so it returns -7 unless a branch
        // assigned a code first.
        return (rightSoftKeyCode);
    }// protected static int findRightSoftKey(Canvas canvas)


    /**
     * Mirrors findRightSoftKey with default -6. It looks for the digit 1 or the word LEFT and
     * probes Motorola codes -21, 21 and -20, in that order, within each test.
     */
    protected static int findLeftSoftKey(Canvas canvas) {
        final int LEFT_SOFTKEY_DEFAULT = -6;
        int leftSoftKeyCode = LEFT_SOFTKEY_DEFAULT;

        try {
            String key;
            // The platform name is never set, so the first check throws and the default is returned
            String platform = null;
            // Look for known manufacturer peculiarities
            if (platform.equals("motorola")) {
                // Motorola
                String keyN21 = "";
                try {
                    keyN21 = canvas.getKeyName(-21).toUpperCase();
                } catch (IllegalArgumentException excN21) {
                }
                ;
                String key21 = "";
                try {
                    key21 = canvas.getKeyName(21).toUpperCase();
                } catch (IllegalArgumentException exc21) {
                }
                ;
                String keyN20 = "";
                try {
                    keyN20 = canvas.getKeyName(-20).toUpperCase();
                } catch (IllegalArgumentException excN20) {
                }
                ;

                // Try the negative variants first
                if ((keyN21.indexOf("SOFT") >= 0) && (keyN21.indexOf("1") >= 0)) {
                    return (-21);
                }
                if ((key21.indexOf("SOFT") >= 0) && (key21.indexOf("1") >= 0)) {
                    return (21);
                }
                if ((keyN20.indexOf("SOFT") >= 0) && (keyN20.indexOf("1") >= 0)) {
                    return (-20);
                }
                if ((keyN21.indexOf("SOFT") >= 0) && (keyN21.indexOf("LEFT") >= 0)) {
                    return (-21);
                }
                if ((key21.indexOf("SOFT") >= 0) && (key21.indexOf("LEFT") >= 0)) {
                    return (21);
                }
                if ((keyN20.indexOf("SOFT") >= 0) && (keyN20.indexOf("LEFT") >= 0)) {
                    return (-20);
                }
            }// if (platform.equals("motorola"))
            else if (platform.equals("nokia")) {
                // Nokia
                leftSoftKeyCode = LEFT_SOFTKEY_DEFAULT;

            } else if (platform.equals("samsung")) {
                leftSoftKeyCode = LEFT_SOFTKEY_DEFAULT;

            } else if (platform.equals("siemens")) {
                // Siemens
                final int LEFT_SIEMENS = -1;
                // This probe has no inner try, unlike the Siemens right-key probe. A rejected code
                // therefore goes to the outer catch, which returns LEFT_SOFTKEY_DEFAULT.
                key = canvas.getKeyName(LEFT_SIEMENS).toUpperCase();
                if (key.indexOf("SOFT") >= 0) {
                    if (key.indexOf("1") >= 0) {
                        leftSoftKeyCode = LEFT_SIEMENS;
                    } else if (key.indexOf("LEFT") >= 0) {
                        leftSoftKeyCode = LEFT_SIEMENS;
                    }
                }
            } else if (platform.equals("SE")) {
                // Sony Ericsson
                leftSoftKeyCode = LEFT_SOFTKEY_DEFAULT;
            } else if (platform.equals("NA")) {
                // Unknown platform: scan the key codes for a left soft key label
                final int LBOUND = -125;
                final int RBOUND = 125;
                // This scan accepts only labels with 1 or LEFT, and it stops at the lowest such
                // code.
                for (int i1 = LBOUND; i1 <= RBOUND; i1++) {
                    if (0 == i1) {
                        i1++;
                    }
                    key = canvas.getKeyName(i1).toUpperCase();
                    if (key.indexOf("SOFT") >= 0) {
                        if (key.indexOf("1") >= 0) {
                            leftSoftKeyCode = i1;
                            break;
                        } else if (key.indexOf("LEFT") >= 0) {
                            leftSoftKeyCode = i1;
                            break;
                        }
                    }
                }
            }

            // Fall back to the default if no key code was found
            if (leftSoftKeyCode != 0) {
                return (leftSoftKeyCode);
            } else {
                return (LEFT_SOFTKEY_DEFAULT);
            }

        } catch (Throwable allExc) {
        };
        // Reached only after a Throwable, because both branches of the check above return.
        return (LEFT_SOFTKEY_DEFAULT);
    }

}
