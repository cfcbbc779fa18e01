/*
 * Runs one move per selected position: the first pick selects a group, picking a cell of that
 * group again collapses, packs and refills the grid, and picking elsewhere reselects.
 */
package valtatia.model;

public class TenGame extends TenGrid{
	
	private PositionList selectedGroup = null;
	private int tab[];
	
	public TenGame(){
		super();
		this.tab = new int[0];
	}
	
	public TenGame(int tab[]){
		super(tab);
		this.tab = tab;
	}
	
	/**
	 * Refill reuses the constructor array from its first value every time.
	 */
	public void transition(Position p){
		if(selectedGroup == null){
			selectedGroup = this.getGroup(p);
		} else if(selectedGroup.contains(p)){
			this.collapseGroup(p);
			this.pack();
			this.refill(this.tab);
			selectedGroup = null;
		} else {
			selectedGroup = this.getGroup(p);
		}
	}
	
	public PositionList getSelectedGroup(){
		return this.selectedGroup;
	}
}
