/*
 * Final Base subclass that passes both constructor forms straight to the superclass and adds no
 * fields or behavior.
 */
package unnamed;

public final class Item2 extends Base {

    public Item2(String name, String label, char ch, String unit, int value) {
        super(name, label, ch, unit, value);
    }

    public Item2(String name, String label, char ch, String unit, int value, String min, String max, String col) {
        super(name, label, ch, unit, value, min, max, col);
    }
}
