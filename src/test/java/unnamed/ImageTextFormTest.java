/*
 * Renders a nine-point board with one black and one white stone through ImageTextForm, samples the
 * image's pixels at computed stone centres and reads back the form's text.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ImageTextFormTest {
    @Test
    public void diagramDrawsTheStonesAndHoldsTheText() {
        Emulator.start();
        Board board = new Board((byte) 9);
        board.placeStone(new Point(2, 3), (byte) 1);
        board.placeStone(new Point(6, 5), (byte) -1);
        ImageTextForm form = new ImageTextForm("Board", board, () -> "alice");

        Image image = ((ImageItem) form.get(0)).getImage();
        int size = image.getWidth();
        // the caption line comes first, then one cell a point, inclusive bounds
        int top = Font.getDefaultFont().getHeight();
        // Mirrors the renderer's cell size; for instance a 240-pixel image under a 16-pixel font
        // gives min(241/9, 225/9) = min(26, 25) = 25.
        int cell = Math.min((size + 1) / 9, (size + 1 - top) / 9);
        int[] black = centre(2, 3, top, cell);
        int[] white = centre(6, 5, top, cell);
        int[] empty = centre(4, 4, top, cell);
        // A quarter cell off centre lies inside a stone's disc but away from the grid lines
        // through the centre.
        int inside = cell / 4;

        assertEquals(0x000000, pixel(image, black[0] + inside, black[1] + inside));
        // The white fill covers the grid crossing at its centre.
        assertEquals(0xFFFFFF, pixel(image, white[0], white[1]));
        // an empty point shows the crossing of two grid lines and nothing beside it
        assertEquals(0x000000, pixel(image, empty[0], empty[1]));
        assertEquals(0xFFFFFF, pixel(image, empty[0] + inside, empty[1] + inside));
        assertEquals("alice", ((TextField) form.get(1)).getString());
    }

    private static int[] centre(int row, int column, int top, int cell) {
        // Points sit half a cell in from the left edge and half a cell below the caption line.
        return new int[] {cell / 2 + column * cell, top + cell / 2 + row * cell};
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masking drops the alpha byte so only the colour is compared.
        return rgb[0] & 0xFFFFFF;
    }
}
