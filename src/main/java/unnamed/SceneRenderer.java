package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Draws a region of a board into a screen rect: a caption line, then the grid lines and the stones
 * of the region, one square cell a point, scaled to fit what is left of the rect.
 */
final
class
SceneRenderer
{
	Board
		board;

	Rect
		screen;

	Rect
		region;

	public
	SceneRenderer (
		Board						board ,
		Rect						screen ,
		Rect						region ,
		boolean						showCoordinates
	)
	{
		// showCoordinates is not kept.
		this.board = board;
		this.screen = screen;
		this.region = region;
	}

	public
	final
	void
	render (
		Graphics					graphics ,
		Vector						annotations ,
		int							lineWidth ,
		boolean						showTerritory ,
		boolean						drawGrid ,
		StringSource				caption ,
		Point						lastMove
	)
	{
		int
			top = screen.top;

		graphics.setColor( 0x000000 );

		if ( caption != null )
		{
			graphics.drawString( caption.getText(), screen.left, top, Graphics.TOP | Graphics.LEFT );
			top += graphics.getFont().getHeight();
		}

		// Rect bounds are inclusive, so the region holds width() columns and height() rows.
		int
			cell = Math.min( screen.width() / region.width(), ( screen.bottom - top + 1 ) / region.height() );

		// Points sit in the middle of their cells.
		int
			left = screen.left + cell / 2;

		// top now holds the centre of the first row.
		top += cell / 2;

		int
			right = left + ( region.width() - 1 ) * cell;

		int
			bottom = top + ( region.height() - 1 ) * cell;

		if ( drawGrid )
		{
			for ( int line = 0; line < lineWidth; line++ )
			{
				for ( int x = left; x <= right; x += cell )
				{
					graphics.drawLine( x + line, top, x + line, bottom );
				}
				for ( int y = top; y <= bottom; y += cell )
				{
					graphics.drawLine( left, y + line, right, y + line );
				}
			}
		}

		// Region bounds are inclusive on both ends.
		for ( int row = region.top; row <= region.bottom; row++ )
		{
			for ( int column = region.left; column <= region.right; column++ )
			{
				int
					stone = board.getStone( row, column );

				// 0 is an empty point.
				if ( stone == 0 )
				{
					continue;
				}

				// The top-left of the stone's cell is its centre minus half a cell. With cell 9,
				// the first column gives screen.left + 4 - 4 = screen.left.
				int
					x = left + ( column - region.left ) * cell - cell / 2;

				int
					y = top + ( row - region.top ) * cell - cell / 2;

				// black (1) is filled black and white (-1) white, both with a black outline
				graphics.setColor( stone == 1 ? 0x000000 : 0xFFFFFF );
				graphics.fillArc( x, y, cell, cell, 0, 360 );
				graphics.setColor( 0x000000 );
				// drawArc covers width + 1 pixels, so cell - 1 keeps the outline inside the filled
				// cell.
				graphics.drawArc( x, y, cell - 1, cell - 1, 0, 360 );
			}
		}
	}
}
