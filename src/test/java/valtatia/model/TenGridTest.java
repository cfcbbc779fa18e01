/*
 * Tests TenGrid: values fill a square grid row by row, groups are the connected cells of one
 * value, a merge raises the tapped cell, pack drops values to the bottom, and refill fills holes
 * in row order. The values helper flattens the grid row by row for array comparison.
 */
package valtatia.model;

import static org.junit.Assert.*;
import static valtatia.model.GridTest.list;
import static valtatia.model.GridTest.printed;

import org.junit.Test;

public class TenGridTest
{
	/* Les valeurs de la grille, ligne par ligne, 0 pour une case vide */
	static int[] values(Grid g)
	{
		// An empty cell reads as 0 so the whole grid compares as one int array.
		return g.allPositions().stream().mapToInt(p -> g.get(p) == null ? 0 : g.get(p)).toArray();
	}

	@Test
	public void valuesFillASquareGridRowByRow()
	{
		// Nine values make a 3 by 3 grid; (2,1) is index 1*3+2 = 5, which holds 6.
		TenGrid g = new TenGrid(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
		assertEquals(3, g.nbCol());
		assertEquals(Integer.valueOf(6), g.get(new Position(2, 1)));
		// With no values the grid is 5 by 5 and all 25 cells are empty.
		TenGrid empty = new TenGrid();
		assertEquals(5, empty.nbCol());
		assertEquals(25, empty.emptyPositions().size());
	}

	@Test
	public void aGroupHoldsTheConnectedCellsOfTheSameValue()
	{
		TenGrid g = new TenGrid(new int[] {
			1, 1, 2,
			2, 1, 1,
			1, 2, 1});
		// (0,2) also holds 1 but touches no other 1, so the group has 5 cells, not 6.
		PositionList group = g.getGroup(new Position(0, 0));
		assertEquals(5, group.size());
		assertTrue(group.containsAll(list(0,0, 1,0, 1,1, 2,1, 2,2)));
		// (2,0) holds a 2 with no equal neighbour, and a lone cell gives an empty group.
		assertTrue(g.getGroup(new Position(2, 0)).isEmpty());
	}

	@Test
	public void aMergeRaisesTheTappedCellAndClearsTheRest()
	{
		TenGrid g = new TenGrid(new int[] {
			1, 1, 2,
			2, 1, 3,
			3, 2, 1});
		// The 1s at (0,0), (1,0), (1,1) merge: (1,1) becomes 2, the others are cleared and nothing
		// falls.
		g.collapseGroup(new Position(1, 1));
		assertArrayEquals(new int[] {0, 0, 2, 2, 2, 3, 3, 2, 1}, values(g));
		// The 1 at (2,2) is alone, so the grid stays the same.
		g.collapseGroup(new Position(2, 2));
		assertArrayEquals(new int[] {0, 0, 2, 2, 2, 3, 3, 2, 1}, values(g));
	}

	@Test
	public void valuesFallToTheBottomInOrder()
	{
		TenGrid g = new TenGrid(new int[] {1, 2, 3, 0, 4, 0, 5, 0, 0});
		// The cells given 0 are unset so they are holes before pack.
		for(Position p : list(0,1, 2,1, 1,2, 2,2))
			g.unset(p);
		g.pack();
		// Each column slides down keeping its order: column 0 goes from 1, hole, 5 to hole, 1, 5.
		assertArrayEquals(new int[] {0, 0, 0, 1, 2, 0, 5, 4, 3}, values(g));
		TenGrid empty = new TenGrid();
		empty.set(new Position(0, 0), 1);
		empty.set(new Position(0, 1), 2);
		empty.pack();
		// In a 5-row column the two stacked values land on rows 3 and 4.
		assertEquals(Integer.valueOf(1), empty.get(new Position(0, 3)));
		assertEquals(Integer.valueOf(2), empty.get(new Position(0, 4)));
	}

	@Test
	public void holesAreRefilledRowByRowFromTheStartOfTheValues()
	{
		TenGrid g = new TenGrid(new int[] {1, 2, 3, 4});
		g.unset(new Position(1, 0));
		g.unset(new Position(0, 1));
		assertEquals(list(1,0, 0,1), g.emptyPositions());
		// One value for two holes prints a message and fills neither.
		assertTrue(printed(() -> g.refill(new int[] {7})).contains("pas assez de valeur"));
		assertArrayEquals(new int[] {1, 0, 0, 4}, values(g));
		// Holes take 7 then 8 in row order; the 9 is left over.
		g.refill(new int[] {7, 8, 9});
		assertArrayEquals(new int[] {1, 7, 8, 4}, values(g));
	}
}
