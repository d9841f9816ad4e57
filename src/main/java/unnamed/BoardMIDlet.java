package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Starts the program: a loader reads the saved login, asking for one when none is saved, and then
 * shows the board diagram with that login as its text.
 */
public final class BoardMIDlet extends MIDlet implements Host, StringSource {
    /**
     * The record store name under which Credentials keeps the login and password.
     */
    static final String RECORD_NAME = "login";
    private String login;

    public String getLoadingLabel() {
        return "Loading board";
    }

    public String getText() {
        return login;
    }

    protected void startApp() {
        Loader loader = new Loader();
        loader.show(Display.getDisplay(this));
        loader.startLoading();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    private final class Loader extends ProgressForm {
        private ImageTextForm diagram;

        Loader() {
            super(BoardMIDlet.this);
        }

        /**
         * Runs on a LoadTask thread. The login is read before the diagram is built because the
         * diagram takes its text from getText when it is created.
         */
        protected void onLoad() throws Exception {
            login = Credentials.instance.getLogin(RECORD_NAME);
            setProgress(50);
            diagram = new ImageTextForm("Board", new Board(), BoardMIDlet.this);
            setProgress(100);
        }

        protected void onReady() {
            diagram.show(Display.getDisplay(BoardMIDlet.this));
        }

        protected void onError(Exception e) {
            Display display = Display.getDisplay(BoardMIDlet.this);
            // Nothing has been saved yet, so ask for a login instead of showing the board.
            if (e instanceof RecordStoreNotFoundException) {
                // MicroEmulator lets a Form's items take focus only when the Form is first shown,
                // so the login fields go on a loader that has not been shown yet.
                Loader login = new Loader();
                login.showLogin(RECORD_NAME);
                login.show(display);
            } else {
                // Any other failure ends on this alert, and the board is not shown.
                display.setCurrent(new Alert("Error", e.toString(), null, AlertType.ERROR));
            }
        }
    }
}
