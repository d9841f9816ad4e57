package unnamed;

/**
 * Wrapper for annotations
 */
public final class Annotation
{
	/**
	 * Field label.
	 */
	public String label;
	/**
	 * Field row.
	 */
	public byte row;
	/**
	 * Field column.
	 */
	public byte column;
	/**
	 * Field width.
	 */
	public int width;
	/**
	 * Field height.
	 */
	public int height;

} // Annotation
