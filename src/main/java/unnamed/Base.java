/*
 * Holds a named entry with a label, a single character, a unit and an int value; only the longer
 * constructor sets min, max and col, which otherwise stay null.
 */
package unnamed;

public
class
Base
{
	String	name;
	String	label;
	char	ch;
	String	unit;
	int		value;
	String	min;
	String	max;
	String	col;

	public
	Base (
		String   name ,
		String   label ,
		char     ch ,
		String   unit ,
		int      value
	)
	{
		this.name = name;
		this.label = label;
		this.ch = ch;
		this.unit = unit;
		this.value = value;
	}

	public
	Base (
		String   name ,
		String   label ,
		char     ch ,
		String   unit ,
		int      value ,
		String   min ,
		String   max ,
		String   col
	)
	{
		this( name, label, ch, unit, value );
		this.min = min;
		this.max = max;
		this.col = col;
	}
}
