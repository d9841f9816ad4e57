/*
 * Drives the program through the headless emulator. Each test starts it with an empty record
 * store, so the loader first asks for a login.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BoardMIDletTest {
    @Test
    public void firstStartAsksForLoginThenShowsTheDiagramWithIt() {
        fillInLogin("alice");
        Emulator.display().commandAction(Emulator.command("Login"), Emulator.display().getCurrent());

        // Loading runs on its own thread, so the test polls until the diagram form is current.
        Emulator.waitFor(() -> Emulator.display().getCurrent() instanceof ImageTextForm);
        assertEquals("alice", ((ImageTextForm) Emulator.display().getCurrent()).textField.getString());
    }

    @Test
    public void cancelledLoadingShowsNoDiagram() throws Exception {
        ProgressForm loader = fillInLogin("bob");
        Command login = Emulator.command("Login");
        Emulator.display().commandAction(Emulator.command("Cancel"), loader);
        // -100 is the status LoadTask checks before calling onReady, so this loader will not show
        // a result.
        assertEquals(-100, loader.status);

        // a login given to the cancelled loader loads, but shows nothing
        Emulator.display().commandAction(login, loader);
        // Joins any running LoadTask and then drains the display's serial queue, so a late show
        // would already have happened.
        Emulator.finishLoading();
        assertFalse(Emulator.display().getCurrent() instanceof ImageTextForm);
    }

    /** Starts the program afresh, waits for the login fields and fills them in. */
    private static ProgressForm fillInLogin(String login) {
        Emulator.start();
        // Two items on the loader mean the login fields are up; they appear once loading finds no
        // saved record store.
        Emulator.waitFor(() -> Emulator.display().getCurrent() instanceof ProgressForm
                && ((ProgressForm) Emulator.display().getCurrent()).size() == 2);
        ProgressForm loader = (ProgressForm) Emulator.display().getCurrent();
        assertEquals("Login", loader.get(0).getLabel());
        ((TextField) loader.get(0)).setString(login);
        ((TextField) loader.get(1)).setString("secret");
        return loader;
    }
}
