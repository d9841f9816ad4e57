package unnamed;

/**
 * Runs a ProgressForm's loading off the user interface thread.
 */
final class LoadTask extends Thread {
    private final ProgressForm form;

    LoadTask(ProgressForm form) {
        this.form = form;
    }

    /**
     * onReady is skipped both after an error and when the form was cancelled during the load.
     */
    public void run() {
        try {
            form.onLoad();
        } catch (Exception e) {
            // The error is handled on this thread, not on the user interface thread.
            form.onError(e);
            return;
        }
        // a cancelled form shows no result
        if (form.status != -100) {
            form.onReady();
        }
    }
}
