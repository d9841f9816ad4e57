/*
 * Something that can put itself on a given Display.
 */
package unnamed;

import javax.microedition.lcdui.Display;

public
interface
Renderable
{
	void
	show ( Display display );
}
