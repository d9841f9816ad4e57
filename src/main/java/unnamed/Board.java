package unnamed;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**
 * Board model
 */
public final class Board
{
	// neighbour offsets passed to Point.shift
	private static byte DIRECTIONS[][] =
	  {
	    { 0, -1},
	    { 1,  0},
	    { 0,  1},
	    {-1,  0}
	  };

	private byte cells[][]; // board state
	/**
	 * Entries are set to false on change. Only setInitialized allocates a fresh array, which also
	 * starts all false.
	 */
	private boolean stale[][]; // cleared whenever a stone or one of its neighbours changes
	private byte size; // board size
	private Rect bounds; // board extents
	private int capturedWhite = 0; // stones captured by white
	private int capturedBlack = 0; // stones captured by black

	// potential ko point
	private Point ko;

	// stone marks
	private boolean marked[][];

	// stone flood fill algorithm flags
	private boolean visited[][];

	// scoring algorithm
	private boolean useInfluence = false;
	/**
	 * When set, marking spreads through empty points to stones of the same color that are not
	 * directly connected. Otherwise only the directly connected chain is marked.
	 */
	private boolean useAreaFlood = false;

	// mark group as alive or as dead
	private boolean markAlive = false;

	// needs recalculation
	private boolean dirty = true;
	
	private boolean initialized;
	private byte territory[][];

	/**
	 * Constructor
	 */
	public Board()
	{
		initialize((byte)19);
	} // Board

	/**
	 * Constructor
	 */
	public Board(byte size)
	{
		initialize(size);
	} // Board(byte size)

	private void initialize(byte size)
	{
		this.size = size;
		// Bounds are inclusive, from 0 to size-1.
		this.bounds = new Rect(0,0,this.size-1,this.size-1);
		this.cells = new byte[this.size][this.size];
		this.stale = new boolean[this.size][this.size];
		dirty = true;
		initialized = true;
	} // initialize

	/**
	 * Places a stone on the board

	 * @param   point	  location in board coordinates for stone
	 * @param   color	  color of stone
	 *
	 * @return  Vector   list of captured stones
	 */
	public final Vector placeStone(Point point, byte color)
	{
		// Any earlier ko is cleared on every placement, so a ko point only blocks the very next
		// move.
		ko = null;
		setStone(point, color);
		Vector captured = findCapturedGroups(point, color);
		// Captured stones are removed before the ko test, so the prisoner's cell already reads 0
		// there.
		setStones(captured, (byte)0);
		// Captures are credited by the mover's color: 1 adds to capturedBlack and any other value
		// to capturedWhite. undoCaptures subtracts using the opposite mapping.
		if (color == 1)
		{
			capturedBlack += captured.size();
		} // if
		else
		{
			capturedWhite += captured.size();
		} // else
		// check for ko: every neighbour is the captured point, the edge or an opponent stone
		if (captured.size() == 1)
		{
			Point prisoner = (Point)captured.elementAt(0);
			// Ko is only possible when exactly one stone was captured and the new stone sits with
			// no friendly neighbour. Each side must be the captured point, off the board, or an
			// opponent stone.
			if (((point.row + 1 == prisoner.row && point.column == prisoner.column) || (point.row + 1 >= size) || (cells[point.row + 1][point.column] == -color))
			    && ((point.row - 1 == prisoner.row && point.column == prisoner.column) || (point.row - 1 < 0) || (cells[point.row - 1][point.column] == -color))
			    && ((point.row == prisoner.row && point.column + 1 == prisoner.column) || (point.column + 1 >= size) || (cells[point.row][point.column + 1] == -color))
			    && ((point.row == prisoner.row && point.column - 1 == prisoner.column) || (point.column - 1 < 0) || (cells[point.row][point.column - 1] == -color)))
			{
				ko = prisoner;
			} // if
		} // if
		return captured;

	} // placeStone

	/**
	 * Add a stone to the board directly.
	 *
	 * @param   point	 location in board coordinates
	 * @param   color	 color of stone
	 */
	public final void setStone(Point point, byte color)
	{
		if (point == null)
		{
			return;
		} // if
		
		byte row = point.row;
		byte col = point.column;

        // Only the upper bound is checked here. Negative coordinates are not guarded against.
        if (row >= cells.length || col >= cells.length) return;

		cells[row][col] = color;
		// The changed cell is always marked not stale. When a stone is removed, its occupied
		// neighbours are also marked not stale, since their liberties changed.
		stale[row][col] = false;
		
		if (color == 0)
		{
			// Since we removed a stone, we need to modify the stale
			// attribute for all neighboring stones.
			
			if (row > 0 && cells[row-1][col] != 0)
				stale[row-1][col] = false;
			
			if (col > 0 && cells[row][col-1] != 0)
				stale[row][col-1] = false;
			
			if (row < size-1 && cells[row+1][col] != 0)
				stale[row+1][col] = false;
			
			if (col < size-1 && cells[row][col+1] != 0)
				stale[row][col+1] = false;
		}
		
		dirty = true;
	} // setStone

	/**
	 * Checks move validity for position.
	 *
	 * @param   point   position to check
	 * @param   color   stone color
	 *
	 * @return  boolean true if move is valid, false otherwise
	 */
	public final boolean isValidMove(Point point, byte color)
	{
	    if (getStone(point) != 0)
	    {
	        return false;
	    }
	
	    if (ko != null)
	    {
	        if ((point.row == ko.row) && (point.column == ko.column))
	        {
	            return false;
	        }
	    }
	    
	    int count = 0;
	    boolean result;
	    // The stone is placed for the test and removed again before returning, so the board ends
	    // unchanged. Calling setStone twice also resets stale and sets dirty.
	    setStone(point, color);
	    Vector captures = findCapturedGroups(point, color);
	    if (captures.size() > 0)
	    {
	        result = true;
	    } else
	    {
	        // whole group of player should be removed => suicide 
	        captures = floodGroup(point , new int[size][size]);
	        result = captures.size() <= 0;
	    }
	
	    setStone(point , (byte)0);
	    return result;
	} // isValidMove

	/**
	 * Get a group of stones which have been captured by placing a stone.
	 *
	 * @param   point	point in board coordinates where the capturing stone was placed
	 * @param   color	color of capturing stone
	 *
	 * @return  list of captured stones
	 */
	private Vector findCapturedGroups(Point point, int color)
	{
		Vector results = new Vector();
		Vector group;
		Point neighbour;
		// One visit array is shared by all four searches so that a group touching the new stone on
		// two sides is counted once.
		int gvisited[][] = new int[size][size];
		for (int i = 0; i < DIRECTIONS.length; i++)
		{
			neighbour = new Point(point);
			neighbour.shift(DIRECTIONS[i][0], DIRECTIONS[i][1]);
			if (!bounds.contains(neighbour))
			{
				continue;
			}
			// Colors are 1 and -1 with 0 for empty, so a product of -1 means an opponent stone.
			if (getStone(neighbour) * color == -1)
			{
				// A positive entry means this neighbour was already taken in a captured group
				// through another direction. Skipping it stops the same group from being reported
				// twice.
				if (gvisited[neighbour.row][neighbour.column] > 0)
				{
					continue;
				}
				group = floodGroup(neighbour, gvisited);
				for (Enumeration e = group.elements(); e.hasMoreElements();)
				{
					results.addElement(e.nextElement());
				}
			}
		}
		return results;
	}

	/**
	 * Collects the group containing a point if it has no liberties.
	 *
	 * @param point point where the group originates
	 * @param gvisited per-point visit state shared between searches
	 *
	 * @return Vector stones of the group, empty if the group has a liberty
	 */
	private Vector floodGroup(Point point, int gvisited[][])
	{
		Stack visit = new Stack();
		Vector group = new Vector();
		Point parent;
		Point child;
		int color = getStone(point);

		visit.push(point);
		gvisited[point.row][point.column] = 1;

		while (!visit.isEmpty())
		{
			parent = (Point)visit.peek();
			int state = gvisited[parent.row][parent.column];
			if (state == 5)
			{
				group.addElement(parent);
				visit.pop();
				continue;
			}
			else
			{
				child = new Point(parent);
			}

			// The state is advanced before the child is examined, so after four passes it reaches
			// 5 and the parent is popped on the next loop.
			if (state >= 1)
			{
				if (state <= 4)
				{
					gvisited[parent.row][parent.column] = state + 1;
					child.shift(DIRECTIONS[state - 1][0], DIRECTIONS[state - 1][1]);
				}
			}
			if (!bounds.contains(child) || gvisited[child.row][child.column] > 0)
			{
				continue;
			}
			int nbr = getStone(child);
			if (nbr * color == -1)
			{
				continue;
			}
			else if (nbr == color)
			{
				visit.push(child);
				gvisited[child.row][child.column] = 1;
			}
			else
			{
				// An empty neighbour is a liberty, so the group is not captured. Every point in
				// the group and on the stack is reset to 0 in gvisited so a later search sharing
				// the array can walk these stones again.
				for (Enumeration e = group.elements(); e.hasMoreElements();)
				{
					Point g = (Point)e.nextElement();
					gvisited[g.row][g.column] = 0;
				}
				for (Enumeration e = visit.elements(); e.hasMoreElements();)
				{
					Point v = (Point)e.nextElement();
					gvisited[v.row][v.column] = 0;
				}
				group.removeAllElements();
				break;
			}
		}
		// The result is non-empty only when the whole group was explored without meeting an empty
		// point. Each stone is added once, when its state reaches 5.
		return group;
	}

	/**
	 * Returns the stone at a position.
	 *
	 * @param point position
	 *
	 * @return int
	 */
	public final int getStone(Point point)
	{
		return cells[point.row][point.column];
	}

	/**
	 * Returns the stone at a position.
	 *
	 * @param row row
	 * @param col col
	 *
	 * @return int
	 */
	public final int getStone(int row, int col)
	{
		return cells[row][col];
	}

	/**
	 * Field size.
	 * @return  byte
	 */
	public final byte getSize()
	{
		return size;
	} // getSize

	/**
	 * Sets a vector of points to a color.
	 * @param points vector of stones
	 * @param color stone type
	 */
	public final void setStones(Vector points, byte color)
	{
		if (points == null)
		{
			return;
		} // if
		for (Enumeration e = points.elements(); e.hasMoreElements();)
		{
			this.setStone((Point)e.nextElement(), color);
		} // for
	}

	/**
	 * Field capturedWhite.
	 * @return   int
	 */
	public final int getCapturedWhite()
	{
		return capturedWhite;
	} // getCapturedWhite

	/**
	 * Field capturedBlack.
	 * @return   int
	 */

	public final int getCapturedBlack()
	{
		return capturedBlack;
	} // getCapturedBlack

	/**
	 * rewinds prisoner count so that the total is always
	 * a perspective of the opposite player.
	 * @param count number of stones to remove
	 * @param color color of stones
	 */
	public final void undoCaptures(int count, int color)
	{
		if (color == 1)
		{
			capturedWhite -= count;
		} // if
		else
		{
			capturedBlack -= count;
		} // else
	}

	/**
	 * Field ko.
	 * @return   Point
	 */
	public final Point getKo()
	{
		return ko;
	}

	/**
	 * Marks all stones from color connected
	 * to the space designated by (posx,posy).
	 *
	 * @param  posx  X-position on the board
	 * @param  posy  Y-position on the board
	 * @param  color color to check
	 */
	private void markReachable(int posx, int posy, byte color)
	{
		// The fill stops at opposite-colored stones and passes through empty points, so all
		// same-colored stones in one surrounded region are toggled together.
		if (visited[posx][posy] || cells[posx][posy] == -color)
		{
			return;
		}
		else
		{
			visited[posx][posy] = true;
		}

		if (cells[posx][posy] == color)
		{
			// Every stone reached gets the inverse of the starting stone's mark, so clicking a
			// group toggles the whole region consistently.
			marked[posx][posy] = !markAlive;
		}

		if (posx > 0)
		{
			markReachable(posx - 1, posy, color);
		}
		if (posy > 0)
		{
			markReachable(posx, posy - 1, color);
		}
		if (posx < (size - 1))
		{
			markReachable(posx + 1, posy, color);
		}
		if (posy < (size - 1))
		{
			markReachable(posx, posy + 1, color);
		}
	}

	/**
	 * Marks all stones from color connected
	 * to the space designated by (posx, posy).
	 *
	 * @param  posx  X-position on the board
	 * @param  posy  Y-position on the board
	 * @param  color color to check
	 */
	private void markConnected(int posx, int posy, byte color)
	{
		if (visited[posx][posy] || cells[posx][posy] == -color)
		{
			return;
		}
		else
		{
			visited[posx][posy] = true;
		}

		if (cells[posx][posy] == color)
		{
			marked[posx][posy] = !markAlive;
		}

		if (posx > 0 && cells[posx - 1][posy] == color)
		{
			markConnected(posx - 1, posy, color);
		}
		if (posy > 0 && cells[posx][posy - 1] == color)
		{
			markConnected(posx, posy - 1, color);
		}
		if (posx < (size - 1) && cells[posx + 1][posy] == color)
		{
			markConnected(posx + 1, posy, color);
		}
		if (posy < (size - 1) && cells[posx][posy + 1] == color)
		{
			markConnected(posx, posy + 1, color);
		}
	}

	/**
	 * Initializes data structures for disputed
	 * territory marking.
	 */
	public final void initScoring(boolean useInfluence, boolean useAreaFlood)
	{
		marked = new boolean[size][size];
		this.useInfluence = useInfluence;
		this.useAreaFlood = useAreaFlood;
	}

	/**
	 * clear temporary data structures.
	 */
	public final void clearScoring()
	{
		territory = null;
		marked = null;
		visited = null;
	}

	/**
	 * Reset visited array.
	 */
	private void resetVisited()
	{
		visited = new boolean[size][size];
		dirty = true;
	}

	/**
	 * Marks a group of stones as dead.
	 *
	 * @param posx X-position on the board
	 * @param posy Y-position on the board
	 */
	public final void markDeadGroup(int posx, int posy)
	{
		territory = null;
		resetVisited();
		// The clicked stone's current mark decides whether the group is being revived or killed.
		// marked must already exist from initScoring.
		markAlive = marked[posx][posy];
		if (useAreaFlood)
        {
			markReachable(posx, posy, cells[posx][posy]);
		}
		else
        {
			markConnected(posx, posy, cells[posx][posy]);
		}
		dirty = true;
	}

	/**
	 * Recursive check for if a color can reach another color through
	 * empty intersections on a board.
	 *
	 * @param  posx   X-position
	 * @param  posy   Y-position
	 * @param  from   The color started from
	 * @param  target The color to search for
	 * @return true if the target color is reached
	 */
	private boolean reachesColor(int posx, int posy, byte from, byte target)
	{
		dirty = true;
		if (visited[posx][posy])
        {
			return false;
		}

		byte stone;
		// Stones marked dead count as empty, so a region surrounded by dead stones is still walked
		// through.
		if (marked[posx][posy])
		{
			// treat stones on this group as empty
			// if group was marked as dead
			stone = 0;
		}
        else
		{
			stone = cells[posx][posy];
		}
		if (stone != from)
		{
			if (stone == target)
			{
				return true;
			}
			return false;
		}
		visited[posx][posy] = true;
		// recurse in four cardinal directions
		boolean down, left, up, right;
		up = left = right = down = false;

		if (posx > 0)
		{
			up = reachesColor(posx - 1, posy, from, target);
		}

		if (up)
		{
			return true;
		}

		if (posy > 0)
        {
			left = reachesColor(posx, posy - 1, from, target);
		}
		if (left)
        {
			return true;
		}

		if (posx < (size - 1))
		{
			down = reachesColor(posx + 1, posy, from, target);
		}
		if (down)
        {
			return true;
		}

		if (posy < (size - 1))
        {
			right = reachesColor(posx, posy + 1, from, target);
		}
		if (right)
        {
			return true;
		}

		return false;
	}

	// returns true if the position can reach anything
	// of the specified color.
	private boolean canReach(int posx, int posy, byte color)
    {
		resetVisited();
		// The walk starts with the point's own color, normally empty. It fills the region of that
		// color and afterwards leaves visited holding it, which getTerritory reads.
		return reachesColor(posx, posy, cells[posx][posy], color);
	}

	/**
	 * Calculates the score of the board (assumes
	 * that dead groups have been marked off).
	 *
	 * @return <1D> integer array of the score as
	 *              [white] [black]
	 */
	public final int[] estimateScore()
	{
		territory = null;
		int score[] = new int[2];
		// Prisoners are the base score. Each territory point then adds one, and a dead opposing
		// stone on that territory adds one more, as both territory and prisoner.
		score[0] = capturedWhite;
		score[1] = capturedBlack;
		byte teritory[][] = getTerritory();

		for (int i = 0; i < size; i++)
		{
			for (int j = 0; j < size; j++)
			{
				// -1 is white territory and 1 is black, matching score[0] for white and score[1]
				// for black.
				if (teritory[i][j] == -1)
				{
					score[0] += 1;
					// black stone on white territory is dead
					if (cells[i][j] == 1)
					{
						score[0] += 1;
					}
				}
				else if (teritory[i][j] == 1)
				{
					score[1] += 1;
					// white stone on black territory is dead
					if (cells[i][j] == -1)
					{
						score[1] += 1;
					}
				}
			}
		}
		return score;
	}

	/**
	 * Method isMarked.
	 *
	 * @param posx
	 * @param posy
	 *
	 * @return boolean
	 */
	public final boolean isMarked(byte posx, byte posy)
	{
		return marked[posx][posy];
	}

	/**
	 * Gets the board extents.
	 */
	public final Rect getBounds()
    {
		return bounds;
	}

	/**
	 * Method getTerritory.
	 *
	 * @return byte[][] territory map
	 */
	public final byte[][] getTerritory()
    {
		if (territory != null)
		{
			return territory;
		}
		byte area[][];
		if (useInfluence)
		{
			area = new byte[size][size];
			int map[][] = influence(marked);
			for (int x = 0; x < size; x++)
			{
				for (int y = 0; y < size; y++)
				{
					// Live stones keep area 0. Only empty points and dead stones take a side from
					// the influence map.
					if (cells[x][y] != 0 && !marked[x][y])
					{
						continue;
					}
					if (map[x][y] > 0)
					{
						area[x][y] = 1;
					}
					else if (map[x][y] < 0)
					{
						area[x][y] = -1;
					}
				}
			}
		}
		else
		{
			area = new byte[size][size];
			for (int i = 0; i < this.size; i++)
			{
				for (int j = 0; j < this.size; j++)
				{
					// -2 means not yet assigned. Only empty points that are still -2 start a new
					// region fill, so each region is processed once.
					area[i][j] = -2;
				}
			}
			for (int i = 0; i < this.size; i++)
			{
				for (int j = 0; j < this.size; j++)
				{
					if (cells[i][j] != 0)
						continue;
					if (area[i][j] != -2)
						continue;

					// A region that cannot reach black (1) belongs to white (-1), and one that
					// cannot reach white belongs to black. A region touching both is neutral and
					// stored as 0.
					if (!canReach(i, j, (byte)1))
                    {
						for (int x = 0; x < this.size; x++)
						{
							for (int y = 0; y < this.size; y++)
							{
								if (visited[x][y])
                                {
									area[x][y] = -1;
								}
							}
						}
					}
                    else if (!canReach(i, j, (byte)-1))
                    {
						for (int x = 0; x < this.size; x++)
						{
							for (int y = 0; y < this.size; y++)
							{
								if (visited[x][y])
								{
									area[x][y] = 1;
								}
							}
						}
					}
                    else
					{
						// The walk above stopped at the first white stone it met. A walk towards
						// empty never stops early, so it leaves the whole region in visited.
						canReach(i, j, (byte)0);
						for (int x = 0; x < this.size; x++)
						{
							for (int y = 0; y < this.size; y++)
							{
								if (visited[x][y])
                                {
									area[x][y] = 0;
								}
							}
						}
					}
				}
			}
		} // else
		territory = area;
		return area;
	}

    private int[][] influence(boolean[][] markedStones)
    {
    	dirty = true;
    	int maxinf = 128; // maximum influence of a single stone

    	final int start = 5;
    	final int endSmooth = 11;

    	int influence[][] = new int[size][size];
    	int change[][] = new int[size][size];
    	int posx, posy, oX, oY;
    	int deltaBlack, deltaWhite;

    	// seed influence from stones not marked as dead
    	for (posx = 0; posx < size; posx++)
    	{
    		for (posy = 0; posy < size; posy++)
    		{
    			if (markedStones[posx][posy])
    			{
    				continue;
    			}

    			if (cells[posx][posy] == -1)
    			{
    				// Black stones seed +128 and white stones -128. Dead stones and empty points
    				// start at 0, so after five growth passes influence reaches at most five steps
    				// from a stone.
    				influence[posx][posy] = -maxinf;
    			}
    			else if (cells[posx][posy] == 1)
    			{
    				influence[posx][posy] = maxinf;
    			}
    		}
    	}

    	// propagate influence from stones
    	for (int itr = 0; itr < start; itr++)
    	{
    		for (posx = 0; posx < size; posx++)
    		{
    			for (posy = 0; posy < size; posy++)
    			{
    				deltaBlack = deltaWhite = 0;

    				if (posx > 0)
    				{
    					if (influence[posx - 1][posy] > 0)
                        {
    						deltaBlack++;
    					} else if (influence[posx - 1][posy] < 0) {
    						deltaWhite++;
    					}
    				}
    				if (posx < (size - 1))
                    {
    					if (influence[posx + 1][posy] > 0)
						{
    						deltaBlack++;
    					} else if (influence[posx + 1][posy] < 0)
                        {
    						deltaWhite++;
    					}
    				}
    				if (posy > 0)
					{
    					if (influence[posx][posy - 1] > 0)
						{
    						deltaBlack++;
    					} else if (influence[posx][posy - 1] < 0)
                        {
    						deltaWhite++;
    					}
    				}
    				if (posy < (size - 1))
					{
    					if (influence[posx][posy + 1] > 0)
						{
    						deltaBlack++;
    					} else if (influence[posx][posy + 1] < 0)
                        {
    						deltaWhite++;
    					}
    				}

    				// A point with both black and white around it, counting its own sign, is
    				// contested and left unchanged in this pass.
    				if ((deltaWhite != 0 || influence[posx][posy] < 0)
                        && (deltaBlack != 0 || influence[posx][posy] > 0))
                    {
    					continue;
    				}
                    else if (deltaWhite == 0 && influence[posx][posy] >= 0)
                    {
    					change[posx][posy] += deltaBlack;
    				}
                    else if (deltaBlack == 0 && influence[posx][posy] <= 0)
                    {
    					change[posx][posy] -= deltaWhite;
    				}
    			}
    		}

    		for (oX = 0; oX < size; oX++)
            {
    			for (oY = 0; oY < size; oY++)
                {
    				// Changes are collected first and applied only after the whole pass, so a pass
    				// never reads values it has already updated.
    				influence[oX][oY] += change[oX][oY];
    				change[oX][oY] = 0;
    			}
    		}
    	}

    	for (int itr = 0; itr < endSmooth; itr++)
        {
    		for (posx = 0; posx < size; posx++)
            {
    			for (posy = 0; posy < size; posy++)
                {
    				deltaBlack = deltaWhite = 0;
    				if (posx > 0)
                    {
    					if (influence[posx - 1][posy] >= 0)
                        {
    						deltaBlack++;
    					}
    					if (influence[posx - 1][posy] <= 0)
                        {
    						deltaWhite++;
    					}
    				}
    				if (posx < (size - 1))
                    {
    					if (influence[posx + 1][posy] >= 0)
						{
    						deltaBlack++;
    					}
    					if (influence[posx + 1][posy] <= 0)
                        {
    						deltaWhite++;
    					}
    				}
    				if (posy > 0)
                    {
    					if (influence[posx][posy - 1] >= 0)
						{
    						deltaBlack++;
    					}
    					if (influence[posx][posy - 1] <= 0)
                        {
    						deltaWhite++;
    					}
    				}
    				if (posy < (size - 1))
                    {
    					if (influence[posx][posy + 1] >= 0)
						{
    						deltaBlack++;
    					}
    					if (influence[posx][posy + 1] <= 0)
                        {
    						deltaWhite++;
    					}
    				}

    				/* smooth */
    				if (influence[posx][posy] > 0)
                    {
    					change[posx][posy] -= deltaWhite;
    				}
                    else if (influence[posx][posy] < 0)
                    {
    					change[posx][posy] += deltaBlack;
    				}
    			}
    		}

            for (oX = 0; oX < size; oX++)
            {
    			for (oY = 0; oY < size; oY++)
                {
    				int newInfluence = influence[oX][oY] + change[oX][oY];

    				if (influence[oX][oY] > 0)
                    {
    					// The clamp stops a point from changing sign during smoothing. Worn down
    					// fully, it stops at 0 and stays neutral.
    					influence[oX][oY] = Math.max(newInfluence, 0);
    				}
                    else if (influence[oX][oY] < 0)
                    {
    					influence[oX][oY] = Math.min(newInfluence, 0);
    				}
    				change[oX][oY] = 0;
    			}
    		}
    	}

    	return influence;
    }

	public final boolean isDirty()
	{
		return dirty;
	}

	public final void setDirty(boolean d)
	{
		dirty = d;
	}
	
	public final boolean isInitialized()
	{
		return initialized;
	}

	public final void setInitialized(boolean i)
	{
		initialized = i;
		// Changing the initialized flag replaces stale with a new all-false array. Arrays returned
		// earlier by getStale are no longer updated.
		stale = new boolean[size][size];
	}
	
	public final boolean[][] getStale()
	{
		return stale;
	}
} // Board
