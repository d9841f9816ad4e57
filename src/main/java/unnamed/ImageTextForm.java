/*
 * Builds a form that shows a square rendering of the board above a text field filled from the
 * string source, then shows the form with that field focused.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

final
class
ImageTextForm
extends
Form
implements
Renderable
{
	TextField
		textField;

	public
	ImageTextForm (
		String						title ,
		Board						board ,
		StringSource				stringSource
	)
	{
		super( null );

		textField =
			new TextField("", stringSource.getText(), 200, TextField.INITIAL_CAPS_SENTENCE);

		int
			textFieldHeight = textField.getMinimumHeight();

		textField.setPreferredSize( getWidth(), textFieldHeight );

		// Leaves room for one and a half text-field heights, e.g. form height 300 and field height
		// 40 give 240, then caps the size at the form width so the image stays square.
		int
			imageSquareSize = getHeight() - textFieldHeight * 3 / 2;

		if ( imageSquareSize > getWidth() )
		{
			imageSquareSize = getWidth();
		}

		SceneRenderer
			sceneRenderer =
			new SceneRenderer(
				board ,
				new Rect( 0, 0, imageSquareSize, imageSquareSize ) ,
				board.getBounds() ,
				false
			);

		Image
			image =
			Image.createImage( imageSquareSize, imageSquareSize );

		sceneRenderer.render(
			image.getGraphics() ,
			null ,
			1 ,
			false ,
			true ,
			stringSource ,
			null
		);

		append( new ImageItem( "", image, Item.LAYOUT_CENTER, "") );

		append( textField );
	}

	public
	final
	void
	show ( Display display )
	{
		display.setCurrent( this );
		// Focuses the text field once the form is current, so typing goes straight to it.
		display.setCurrentItem( textField );
	}
}
