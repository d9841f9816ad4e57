/*
 * Subclass of Base that fixes Base's extra constructor arguments to 'G' and 1.
 */
package unnamed;

public
final
class
DefaultStringField
extends
Base
{
	public
	DefaultStringField (
		String   title ,
		String   originalEntryName ,
		String   defaultEntryName
	)
	{
		super( title, originalEntryName, 'G', defaultEntryName, 1 );
	}
}
