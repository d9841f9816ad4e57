/*
 * Supplies text on demand; the renderer draws it as a caption.
 */
package unnamed;

public
interface
StringSource
{
	String
	getText ();
}
