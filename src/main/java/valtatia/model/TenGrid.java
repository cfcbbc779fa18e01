/*
 * Holds a square grid of integers in which groups of equal, orthogonally adjacent values are found
 * by flood fill and merged into one incremented cell. Pack then drops values down to close gaps,
 * and refill fills the remaining empty cells.
 */
package valtatia.model;

public class TenGrid extends Grid
{
	private int size;
	
	public TenGrid()
	{
		super(5,5);
		this.size = 5;
	}

	public TenGrid(int t[])
	{
		// The side is the floor of the square root of the length, filled row by row; with nine
		// values, index 4 lands in row 1, column 1.
		super((int)Math.sqrt(t.length),(int)Math.sqrt(t.length));
		int j = 0;
		int dim = (int)Math.sqrt(t.length);
		this.size = dim;
		for(int i = 0; i < t.length; i++){
				this.grille[j][i % dim]= t[i];
			if(i % dim == dim - 1)	
				j = j + 1;
		}
	}

	public PositionList getGroup(Position p)
	{
		return this.getGroupReccursive(new PositionList(), p);
	}

	/**
	 * The start cell is added only when an equal neighbour reaches it, so an isolated cell yields
	 * an empty list.
	 */
	private PositionList getGroupReccursive(PositionList pl, Position p)
	{
		if(p == null)
			return null;
		PositionList listAdj = this.adjPositions(p);
		Integer val;
		val = this.get(p);
		for (Position pos:listAdj){
			Integer valPos = this.get(pos);
			if((valPos!=null) && (valPos.equals(val))){
				if(!(pl.contains(pos))){
					pl.add(pos);
					pl=getGroupReccursive(pl,pos);
				}
			}
		}
		return pl;
	}

	public void collapseGroup(Position p)
	{
		PositionList group = this.getGroup(p);
		// In a group of four 3s, the picked cell becomes 4 and the other three are cleared.
		if(group.size() > 1){
			for (Position pos:group){
				if(pos.equals(p)){
					this.set(pos,this.get(p)+1);
				}
				else
					this.unset(pos);
			}
		}
	}

	public void refill(int t[])
	{
		PositionList emptyPos = this.emptyPositions();
		// Empty cells are filled row by row from the top, taking values from the start of t.
		if((t.length >= emptyPos.size())){
			for(int i =0 ; i < emptyPos.size(); i++){
				this.set(emptyPos.get(i), t[i]);
			}
		}
		else
			System.out.println("pas assez de valeur");
	}

	public PositionList emptyPositions()
	{
		PositionList emptyList = new PositionList();
		PositionList all = this.allPositions();
		for(Position p:all){
			if(this.isEmpty(p))
				emptyList.add(p);
		}
		return emptyList;
	}

	public void pack(){
		for(int i = 0; i < this.size; i++){
			// Row 0 is skipped because nothing lies above it.
			for(int j = this.size - 1; j > 0; j--){
				if (this.grille[j][i]==null){
					this.gravite(i, j);
				}
			}
		}
	}

	/* Fait descendre dans la case vide la premiere valeur trouvee au-dessus */
	private void gravite(int col, int lig){
		int i = lig;
		// Stops at the nearest non-null value above, or at row 0.
		for(; this.grille[i][col]==null && i != 0; i--){}
		this.grille[lig][col]=this.grille[i][col];
		this.grille[i][col] = null;
	}
}
