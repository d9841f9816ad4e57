/*
 * Integer rectangle with inclusive edges, so a single cell has width and height 1; a Point's
 * column and row map to the horizontal and vertical bounds. Fields are public and mutable. The
 * static union and intersect build new rectangles, except when union gets a null argument.
 */
package unnamed;

public final class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect(Point topLeft, Point bottomRight) {
        left = topLeft.column;
        top = topLeft.row;
        right = bottomRight.column;
        bottom = bottomRight.row;
    }

    public Rect() {
    }

    /**
     * Grows each edge just enough to include the point; a Rect from the no-argument constructor
     * starts at (0,0)-(0,0), so the origin stays inside.
     */
    public final void expandTo(Point point) {
        byte x = point.column;
        byte y = point.row;
        left = Math.min(left, x);
        right = Math.max(right, x);
        top = Math.min(top, y);
        bottom = Math.max(bottom, y);
    }

    /**
     * False for a rectangle with no cells, such as the intersection of two disjoint rectangles.
     */
    public final boolean isValid() {
        return left <= right && top <= bottom;
    }

    /**
     * A null argument counts as empty, and the other argument itself is returned rather than a
     * copy.
     */
    public static Rect union(Rect first, Rect second) {
        if (first == null) return second;
        if (second == null) return first;
        Rect result = new Rect();
        result.left = Math.min(first.left, second.left);
        result.top = Math.min(first.top, second.top);
        result.right = Math.max(first.right, second.right);
        result.bottom = Math.max(first.bottom, second.bottom);
        return result;
    }

    /**
     * Edges are inclusive: left 2 and right 5 give width 4.
     */
    public final int width() {
        return right - left + 1;
    }

    public final int height() {
        return bottom - top + 1;
    }

    public final void translate(int dx, int dy) {
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    /**
     * Disjoint inputs yield an invalid result: (0,0)-(3,3) with (5,0)-(8,3) gives left 5 and right
     * 3, so callers check isValid.
     */
    public static Rect intersect(Rect first, Rect second) {
        Rect result = new Rect();
        result.left = Math.max(first.left, second.left);
        result.top = Math.max(first.top, second.top);
        result.right = Math.min(first.right, second.right);
        result.bottom = Math.min(first.bottom, second.bottom);
        return result;
    }

    public final String toString() {
        return
                "(=" + left + "," + top + ")-" + "(" +
                        right + "," + bottom + ")";
    }

    public final boolean contains(Point point) {
        return point.column >= left && point.column <= right && point.row >= top && point.row <= bottom;
    }

    public final boolean contains(int x, int y) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public final int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Rect)) {
            return false;
        }
        Rect rect = (Rect) obj;
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }
}
