/*
 * Checks the board's rules on small boards: captures and their counts, the ko point, move checks,
 * dead-stone marking, and territory with the score estimate. The helper puts the listed black
 * stones, then the white ones, with setStone, where 1 is black and -1 white; the tests play moves
 * with placeStone.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BoardTest {
    private static Board board(int size, int[][] black, int[][] white) {
        Board board = new Board((byte) size);
        for (int[] p : black) {
            board.setStone(new Point(p[0], p[1]), (byte) 1);
        }
        for (int[] p : white) {
            board.setStone(new Point(p[0], p[1]), (byte) -1);
        }
        return board;
    }

    @Test
    public void captureIsRemovedAndCountedForTheMover() {
        Board board = board(5, new int[][] {{0, 2}, {1, 2}, {2, 1}}, new int[][] {{0, 0}, {0, 1}, {1, 1}, {4, 4}});
        // Black at (1,0) takes the last liberty of the white chain (0,0), (0,1), (1,1); the result
        // has size 3, one per stone taken, and black's count becomes 3.
        assertEquals(3, board.placeStone(new Point(1, 0), (byte) 1).size());
        assertEquals(0, board.getStone(0, 0));
        assertEquals(0, board.getStone(1, 1));
        assertEquals(3, board.getCapturedBlack());
        // a single stone taken, but the new stone has an empty neighbour: no ko
        assertNull(board.getKo());

        board.setStone(new Point(3, 4), (byte) -1);
        board.setStone(new Point(4, 2), (byte) -1);
        board.setStone(new Point(4, 3), (byte) 1);
        // White at (3,3) closes the last liberty of black (4,3), already flanked by (4,2) and
        // (4,4), so white's count becomes 1 while black's stays 3.
        assertEquals(1, board.placeStone(new Point(3, 3), (byte) -1).size());
        assertEquals(1, board.getCapturedWhite());
        assertEquals(3, board.getCapturedBlack());
    }

    @Test
    public void koIsSetOnlyAfterASingleStoneTakenByALoneStone() {
        Board board = board(5, new int[][] {{0, 1}, {2, 1}, {1, 0}}, new int[][] {{1, 1}, {0, 2}, {2, 2}, {1, 3}});
        // Black at (1,2) takes white (1,1), and its own neighbours (0,2), (2,2) and (1,3) are all
        // white, so (1,1) becomes the ko point.
        board.placeStone(new Point(1, 2), (byte) 1);
        assertEquals(1, board.getKo().row);
        assertEquals(1, board.getKo().column);
        // White may not retake at once on the ko point.
        assertFalse(board.isValidMove(new Point(1, 1), (byte) -1));
        // any other move clears it
        board.placeStone(new Point(4, 4), (byte) -1);
        assertNull(board.getKo());

        // Here (0,2) is black, so the stone at (1,2) has a friendly neighbour and no ko is set.
        board = board(5, new int[][] {{0, 1}, {2, 1}, {1, 0}, {0, 2}}, new int[][] {{1, 1}, {2, 2}, {1, 3}});
        board.placeStone(new Point(1, 2), (byte) 1);
        assertNull(board.getKo());
    }

    @Test
    public void moveCheckRefusesOccupiedAndSuicideButAllowsACapture() {
        Board board = board(5, new int[][] {{0, 1}, {1, 0}}, new int[][] {{0, 2}, {1, 1}, {2, 0}});
        assertFalse(board.isValidMove(new Point(0, 1), (byte) -1));
        // black at (0,0) would have no liberty
        assertFalse(board.isValidMove(new Point(0, 0), (byte) 1));
        // white at (0,0) takes the two black stones
        assertTrue(board.isValidMove(new Point(0, 0), (byte) -1));
        assertTrue(board.isValidMove(new Point(3, 3), (byte) 1));
        // the check leaves the board as it was
        assertEquals(0, board.getStone(0, 0));
        assertEquals(1, board.getStone(0, 1));
    }

    @Test
    public void markingFollowsTheChainOrTheAreaAndASecondMarkRevives() {
        Board board = board(5, new int[][] {{0, 1}, {1, 1}, {2, 1}, {3, 1}, {4, 1}}, new int[][] {{0, 0}, {1, 0}, {4, 0}});
        board.initScoring(false, false);
        // Marking (0,0) also marks (1,0) in the same chain, but not the separate stone at (4,0).
        board.markDeadGroup(0, 0);
        assertTrue(board.isMarked((byte) 1, (byte) 0));
        assertFalse(board.isMarked((byte) 4, (byte) 0));
        // Marking a marked chain again unmarks all of it.
        board.markDeadGroup(1, 0);
        assertFalse(board.isMarked((byte) 0, (byte) 0));
        assertFalse(board.isMarked((byte) 1, (byte) 0));

        // With the second argument true, marking spreads across the empty points to (4,0) but
        // stops at the black column.
        board.initScoring(false, true);
        board.markDeadGroup(0, 0);
        assertTrue(board.isMarked((byte) 1, (byte) 0));
        assertTrue(board.isMarked((byte) 4, (byte) 0));
        assertFalse(board.isMarked((byte) 0, (byte) 1));
    }

    @Test
    public void floodTerritoryIsNeutralWhereBothColoursMeetAndScoresDeadStones() {
        // one prisoner for black, then a black wall on column 1 and a white wall on column 3
        Board board = board(5, new int[][] {{1, 0}}, new int[][] {{0, 0}});
        board.placeStone(new Point(0, 1), (byte) 1);
        board.setStone(new Point(1, 0), (byte) 0);
        for (int row = 0; row < 5; row++) {
            board.setStone(new Point(row, 1), (byte) 1);
            board.setStone(new Point(row, 3), (byte) -1);
        }
        // a dead white stone inside black's area
        board.setStone(new Point(2, 0), (byte) -1);
        board.initScoring(false, false);
        board.markDeadGroup(2, 0);

        // Column 0 is enclosed by black and holds the dead stone, column 2 touches both walls and
        // stays neutral, and column 4 is white's.
        byte[][] territory = board.getTerritory();
        for (int row = 0; row < 5; row++) {
            assertEquals(1, territory[row][0]);
            assertEquals(0, territory[row][2]);
            assertEquals(-1, territory[row][4]);
        }
        // white: five points; black: a prisoner, five points and the dead stone on them
        assertArrayEquals(new int[] {5, 7}, board.estimateScore());
    }

    @Test
    public void influenceTerritoryGoesToTheNearerLiveStones() {
        Board board = board(9, new int[][] {{1, 1}}, new int[][] {{7, 7}, {1, 2}});
        board.initScoring(true, false);
        // With (1,2) marked dead, only black (1,1) and white (7,7) count, so the dead stone's
        // point goes to black.
        board.markDeadGroup(1, 2);
        byte[][] territory = board.getTerritory();
        assertEquals(1, territory[0][0]);
        assertEquals(1, territory[1][2]);
        // A point holding a live stone reads 0, not territory.
        assertEquals(0, territory[1][1]);
        assertEquals(-1, territory[8][8]);
    }
}
