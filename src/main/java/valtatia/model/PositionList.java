package valtatia.model;

import java.util.ArrayList;

public class PositionList extends ArrayList<Position>
{
	/**
	 * Ajoute une position à la liste de positions
	 */
	public boolean add(int col, int lig){
		return this.add(new Position(col, lig));
	}
	
	/**
	 * Détermine si la position est dans cette liste
	 */
	public boolean contains(Position p){
		// Matching relies on Position equality, not identity.
		return super.contains(p);
	}
}
