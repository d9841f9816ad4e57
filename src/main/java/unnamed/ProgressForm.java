/*
 * Loading screen on a Form: the host constructor adds a 0–100 gauge labelled by the host and a
 * cancel command, and subclasses supply onLoad, onReady and onError. startLoading hands this form
 * to a new LoadTask and starts it. showLogin swaps the gauge for login and password fields; the
 * Login command saves them under the given record name, restores the gauge and starts loading
 * again. Any other command sets status to -100 and returns to the screen recorded by show.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStoreException;

public abstract class ProgressForm
        extends Form implements CommandListener {
    protected Gauge progress;
    /**
     * Stays -1 with the no-argument constructor; the host constructor sets it to 0.
     */
    protected int status = -1;
    protected Host host;
    private Displayable previous;
    private Display display;
    private Command loginCommand;
    private TextField loginField;
    private TextField passwordField;
    private String recordName;
    private LoadTask loadTask;

    public ProgressForm() {
        super("Loading ...");
    }

    public ProgressForm(Host host) {
        super("Loading ...");
        this.host = host;
        progress = new Gauge(this.host.getLoadingLabel(), false, 100, 0);
        status = 0;
        this.append(progress);
        addCommand(Commands.cancel);
        this.setCommandListener(this);
    }

    protected final void startLoading() {
        loadTask = new LoadTask(this);
        loadTask.start();
    }

    public final void setProgress(int value) {
        this.progress.setValue(value);
    }

    protected abstract void onLoad() throws Exception;

    protected abstract void onReady();

    public final void showLogin(String name) {
        loginCommand = new Command("Login", Command.OK, 1);
        loginField = new TextField("Login", "", 32, TextField.ANY);
        passwordField = new TextField("Password", "", 32, TextField.PASSWORD);
        recordName = name;
        // Removes the gauge, which the host constructor placed at index 0.
        delete(0);
        addCommand(loginCommand);
        this.append(loginField);
        this.append(passwordField);
    }

    protected abstract void onError(Exception e);

    public void commandAction(Command c, Displayable d) {
        if (c == loginCommand) {
            try {
                Credentials.instance.save(recordName, loginField.getString(), passwordField.getString());
            } catch (RecordStoreException e) {
            }
            // After showLogin the two fields sit at indexes 0 and 1, so deleting index 0 twice
            // removes both.
            delete(0);
            delete(0);
            this.append(progress);
            removeCommand(loginCommand);
            startLoading();
        } else {
            // any other command cancels loading
            status = -100;
            display.setCurrent(previous);
        }
    }

    public void show(Display display) {
        this.display = display;
        previous = display.getCurrent();
        display.setCurrent(this);
    }
}
