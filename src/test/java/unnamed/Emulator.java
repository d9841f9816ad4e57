package unnamed;

import java.util.Enumeration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import static org.junit.Assert.assertTrue;

/**
 * Starts the program in MicroEmulator's headless device inside the test's JVM, and reads and
 * drives its screen as a user would.
 */
final class Emulator {
    /** Starts the program afresh, with an empty record store. */
    static BoardMIDlet start() {
        // Kept so the wait below cannot return the previous test's MIDlet.
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        // "--rms memory" starts each run with an empty record store, so the program always asks
        // for a login.
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", BoardMIDlet.class.getName()});
        waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof BoardMIDlet && MIDletBridge.getCurrentMIDlet() != before);
        return (BoardMIDlet) MIDletBridge.getCurrentMIDlet();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** The command of the current screen that carries this label. */
    static Command command(String label) {
        // Only the commands of the screen shown now are searched.
        for (Enumeration e = display().getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();) {
            Command command = ((CommandUI) e.nextElement()).getCommand();
            if (command.getLabel().equals(label)) {
                return command;
            }
        }
        throw new AssertionError("no command " + label + " on " + display().getCurrent());
    }

    static void waitFor(BooleanSupplier condition) {
        // Polls every 20 ms and fails the test after 10 seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no loading runs and the screen has taken all that it was handed. */
    static void finishLoading() throws InterruptedException {
        // Joins each LoadTask alive at this moment; a task started later is not waited for.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof LoadTask) {
                thread.join();
            }
        }
        CountDownLatch shown = new CountDownLatch(1);
        // Queued behind the calls already handed to the display, so the latch opens only after
        // they have run.
        display().getDisplay().callSerially(shown::countDown);
        shown.await();
    }
}
