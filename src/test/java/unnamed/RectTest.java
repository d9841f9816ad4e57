/*
 * Checks Rect's union, intersection and point tests, with constructor values read as left, top,
 * right, bottom and all bounds inclusive.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class RectTest {
    @Test
    public void unionAndIntersect() {
        Rect first = new Rect(0, 0, 4, 2);
        Rect second = new Rect(3, 1, 6, 5);
        assertEquals(new Rect(0, 0, 6, 5), Rect.union(first, second));
        assertEquals(new Rect(0, 0, 6, 5).hashCode(), Rect.union(first, second).hashCode());
        // With one side null, union returns the other rect itself.
        assertSame(first, Rect.union(null, first));
        assertEquals(new Rect(3, 1, 4, 2), Rect.intersect(first, second));
        // Columns 5 to 6 lie past the first rect's right edge 4, so the overlap is empty and
        // reports invalid.
        assertFalse(Rect.intersect(first, new Rect(5, 0, 6, 2)).isValid());
    }

    @Test
    public void pointsReadColumnAsXAndRowAsY() {
        Rect rect = new Rect(0, 0, 4, 2);
        // bounds are inclusive
        assertTrue(rect.contains(new Point(2, 4)));
        assertFalse(rect.contains(new Point(4, 2)));
        assertTrue(rect.contains(0, 0));
        assertFalse(rect.contains(5, 0));
        assertEquals(new Rect(0, 0, 4, 6), new Rect(new Point(0, 0), new Point(6, 4)));

        // Row 6 lies below the bottom edge 2, so only the bottom grows, to 6; the next point is
        // already inside and changes nothing.
        rect.expandTo(new Point(6, 1));
        assertEquals(new Rect(0, 0, 4, 6), rect);
        rect.expandTo(new Point(1, 1));
        assertEquals(new Rect(0, 0, 4, 6), rect);
    }
}
