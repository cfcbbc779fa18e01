package valtatia.model;

/**
 * Cells are stored row-first as grille[lig][col], so y indexes the outer array and x the inner
 * one.
 */
public class Grid
{
	protected int nbCol;
	protected int nbLig;
	protected Integer grille[][];
	
	/**
	 * Creation d'une grille vide.
	 */
	public Grid(int nbCol, int nbLig) {
		this.nbCol=nbCol;
		this.nbLig=nbLig;
		// Every cell starts as null, and null is what marks an empty cell.
		this.grille = new Integer[nbLig][nbCol];
	}

	public int nbCol() { 
		return this.nbCol;
	}

	public int nbLig()
	{ 
		return this.nbLig;
	}

	/* Donne toutes les positions de la grille */
	public PositionList allPositions()
	{
		PositionList positions = new PositionList();
		// Positions come out row by row, left to right. refill depends on this order.
		for(int i = 0; i<this.grille.length;i++){
			for(int j = 0; j<this.grille[i].length;j++)
				positions.add(j,i);	
		}
		return positions;
	}
	
	/* Determine si la position est dans le jeu*/
	public boolean regularPosition(Position p)
	{
		 int x = p.getCol();
		 int y = p.getLig();
		 // A valid position needs 0 <= col < nbCol and 0 <= lig < nbLig.
		 if((x<nbCol) && (x>=0) && (y<nbLig) && (y>=0))
		{
			 return true;
		}
		 return false;
	}

	/* Determine si p est une position vide */
	public boolean isEmpty(Position p)
	{
		 int x = p.getCol();
		 int y = p.getLig();
		 PositionList positions = this.allPositions();
		// The contains check keeps indexing inside the grid. Outside positions report not empty.
		if(positions.contains(p) && (this.grille[y][x]==null)){
			return true;
		}
		return false;
	}

	/* recupere l'entier si position dans la grille */
	public Integer get(Position p)
	{
		 int x = p.getCol();
		 int y = p.getLig();
		if(regularPosition(p)==false){
			System.out.println("Erreur la position est hors grille a");	
			return null;
		}
		 return this.grille[y][x];
	}

	/* Met l'entier si position dans la grille */
	public void set(Position p, Integer v)
	{
		 int x = p.getCol();
		 int y = p.getLig();
		if(regularPosition(p)==false){
			System.out.println("Erreur la position est hors grille b");
		}
		else	
			this.grille[y][x] = v; 
	}

	/* supprime entier si postition dans la grille */
	public void unset(Position p)
	{
		 int x = p.getCol();
		 int y = p.getLig();
		if(regularPosition(p)==false)
			System.out.println("Erreur la position est hors grille nn");
		else
			this.grille[y][x] = null; 
	}

	/* Donne les postitons adjacentes a une positions */
	public PositionList adjPositions(Position p)
	{
		int x = p.getCol();
		int y = p.getLig();
		// Neighbours are tested in the order up, right, down, left. Those outside the grid are
		// dropped, so a corner gets two.
		PositionList adjPos=new PositionList();	
		Position p1=new Position(x,y-1);
		Position p2=new Position(x+1,y);
		Position p3=new Position(x,y+1);
		Position p4=new Position(x-1,y);
		if(regularPosition(p1))
			adjPos.add(p1);
		if(regularPosition(p2))
			adjPos.add(p2);
		if(regularPosition(p3))
			adjPos.add(p3);
		if(regularPosition(p4))
			adjPos.add(p4);
		return adjPos;
	}
}
