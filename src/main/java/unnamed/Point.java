package unnamed;

/**
 * Board point
 */
public final class Point
{
	/**
	 * Field row.
	 */
	public byte row;
	/**
	 * Field column.
	 */
	public byte column;

	/**
	 * Constructor
	 */
	public Point(int row, int column)
	{
		// Both values are cast to byte, so they must lie in -128 to 127; 200 would become -56.
		this.row = (byte)row;
		this.column = (byte)column;
	} // Point(int row, int column)

	/**
	 * Copy constructor
	 */
	public Point(Point point)
	{
		this(point.row, point.column);
	} // Point(Point point)

	/**
	 * Moves the point by a row and a column offset.
	 */
	public final void shift(int rows, int columns)
	{
		// Compound assignment narrows without a warning: shifting row 127 by 1 gives -128.
		row += rows;
		column += columns;
	} // shift

} // Point
