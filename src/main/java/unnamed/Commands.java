package unnamed;

import javax.microedition.lcdui.Command;

/**
 * Commands that screens share.
 */
public final class Commands {
    /**
     * Priority 1. This single instance is shared by every screen that adds it.
     */
    public static final Command cancel = new Command("Cancel", Command.CANCEL, 1);
}
