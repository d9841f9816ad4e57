package unnamed;

/**
 * What a ProgressForm asks of the program that shows it.
 */
public interface Host {
    /**
     * The label of the loading gauge.
     */
    String getLoadingLabel();
}
