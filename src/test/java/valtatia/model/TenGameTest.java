/*
 * Tests the two-tap turn of TenGame: a tap outside the selected group selects the group under it,
 * and a tap inside merges that group.
 */
package valtatia.model;

import static org.junit.Assert.*;
import static valtatia.model.GridTest.list;
import static valtatia.model.GridTest.printed;
import static valtatia.model.TenGridTest.values;

import org.junit.Test;

public class TenGameTest
{
	@Test
	public void aTapSelectsAndASecondTapInsideMerges()
	{
		TenGame game = new TenGame(new int[] {
			5, 1, 2,
			2, 3, 3,
			2, 1, 1});
		// (0,1) and (0,2) both hold 2, so they form the group.
		game.transition(new Position(0, 1));
		assertEquals(list(0,2, 0,1), game.getSelectedGroup());
		// (2,1) is outside the selection, so it selects the 3s instead of merging.
		game.transition(new Position(2, 1));
		assertEquals(list(1,1, 2,1), game.getSelectedGroup());
		game.transition(new Position(2, 1));
		assertNull(game.getSelectedGroup());
		// The 3s became 4 at (2,1), the 1 above the hole fell one row, and (1,0) now holds 5.
		assertArrayEquals(new int[] {5, 5, 2, 2, 1, 4, 2, 1, 1}, values(game));
		TenGame empty = new TenGame();
		empty.set(new Position(0, 4), 1);
		empty.set(new Position(1, 4), 1);
		empty.transition(new Position(0, 4));
		// The cleared neighbour (1,4) stays empty after the merge.
		empty.transition(new Position(0, 4));
		assertEquals(Integer.valueOf(2), empty.get(new Position(0, 4)));
		assertNull(empty.get(new Position(1, 4)));
	}

	@Test
	public void aTapOutsideTheGridSelectsAnEmptyGroup()
	{
		TenGame game = new TenGame(new int[] {1, 1, 2, 3});
		assertTrue(printed(() -> game.transition(new Position(2, 0))).contains("Erreur la position est hors grille"));
		// The selection is an empty list, not null, and no value moves.
		assertTrue(game.getSelectedGroup().isEmpty());
		assertArrayEquals(new int[] {1, 1, 2, 3}, values(game));
	}
}
