/*
 * Tests Grid and PositionList: cells are set, read and cleared, out-of-grid access prints an error
 * and changes nothing, neighbours come in a fixed order, and lists match positions by column and
 * row. The static helpers printed and list are also imported by the other test classes.
 */
package valtatia.model;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GridTest
{
	/* Ce que le code imprime sur System.out pendant r */
	static String printed(Runnable r)
	{
		// The old stream is kept so the finally block restores it even when r throws; otherwise
		// later tests would print into this buffer.
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	static PositionList list(int... colLig)
	{
		PositionList l = new PositionList();
		// The ints are read in pairs as column then row, so list(1,0, 0,1) holds (1,0) then (0,1);
		// an even count is expected.
		for(int i = 0; i < colLig.length; i += 2)
			l.add(colLig[i], colLig[i + 1]);
		return l;
	}

	@Test
	public void cellsAreSetReadAndCleared()
	{
		Grid g = new Grid(3, 2);
		// Grid(3, 2) is 3 columns by 2 rows, and allPositions lists row 0 left to right, then row
		// 1.
		assertEquals(list(0,0, 1,0, 2,0, 0,1, 1,1, 2,1), g.allPositions());
		Position p = new Position(2, 1);
		assertTrue(g.isEmpty(p));
		g.set(p, 7);
		assertEquals(Integer.valueOf(7), g.get(new Position(2, 1)));
		assertFalse(g.isEmpty(p));
		g.unset(p);
		assertTrue(g.isEmpty(p));
		assertNull(g.get(p));
	}

	@Test
	public void outsideTheGridIsReportedAndChangesNothing()
	{
		Grid g = new Grid(3, 2);
		g.set(new Position(0, 0), 1);
		// Each position lies just past one edge: column 3 and row 2 are one past the last, -1 is
		// before the first.
		for(Position p : list(3,0, -1,0, 0,2, 0,-1)){
			assertFalse(g.regularPosition(p));
			// Outside the grid isEmpty answers false, so off-grid positions never count as holes.
			assertFalse(g.isEmpty(p));
			assertTrue(printed(() -> g.set(p, 5)).contains("Erreur la position est hors grille"));
			assertTrue(printed(() -> assertNull(g.get(p))).contains("Erreur la position est hors grille"));
			assertTrue(printed(() -> g.unset(p)).contains("Erreur la position est hors grille"));
		}
		assertEquals(Integer.valueOf(1), g.get(new Position(0, 0)));
		// Of the 6 cells only (0,0) was set, so 5 stay empty and no off-grid set leaked in.
		assertEquals(5, g.allPositions().stream().filter(g::isEmpty).count());
	}

	@Test
	public void neighboursComeUpRightDownLeftInsideTheGrid()
	{
		Grid g = new Grid(3, 3);
		// The order is up, right, down, left: from (1,1) that gives (1,0), (2,1), (1,2), (0,1).
		assertEquals(list(1,0, 2,1, 1,2, 0,1), g.adjPositions(new Position(1, 1)));
		// In the corner the up and left neighbours fall outside and are dropped.
		assertEquals(list(1,0, 0,1), g.adjPositions(new Position(0, 0)));
	}

	@Test
	public void positionListMatchesByColumnAndRow()
	{
		PositionList l = list(1, 2);
		// contains goes by column and row, so a new object matches while swapped coordinates do
		// not.
		assertTrue(l.contains(new Position(1, 2)));
		assertFalse(l.contains(new Position(2, 1)));
	}
}
