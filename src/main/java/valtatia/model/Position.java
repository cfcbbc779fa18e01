package valtatia.model;

/**
 * Une position de la grille : une colonne et une ligne. Two positions with the same column and
 * row are equal.
 */
public class Position
{
	private int col;
	private int lig;

	public Position(int col, int lig)
	{
		this.col = col;
		this.lig = lig;
	}

	public int getCol()
	{
		return this.col;
	}

	public int getLig()
	{
		return this.lig;
	}

	public boolean equals(Object o)
	{
		if(!(o instanceof Position))
			return false;
		Position p = (Position)o;
		return (this.col == p.col) && (this.lig == p.lig);
	}

	public int hashCode()
	{
		return 31 * this.col + this.lig;
	}
}
