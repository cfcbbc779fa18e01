import valtatia.model.Position;
import valtatia.model.TenGame;

/* Un tour de jeu : le premier tap choisit le groupe, le second le fusionne. */
public class Example
{
	public static void main(String[] args)
	{
		TenGame game = new TenGame(new int[] {
			1, 2, 3, 1, 2,
			2, 2, 1, 3, 3,
			3, 1, 1, 2, 1,
			1, 3, 2, 2, 3,
			2, 1, 3, 1, 1});
		print(game);
		game.transition(new Position(1, 1));
		game.transition(new Position(1, 1));
		print(game);
	}

	static void print(TenGame game)
	{
		for(int lig = 0; lig < game.nbLig(); lig++){
			StringBuilder line = new StringBuilder();
			for(int col = 0; col < game.nbCol(); col++)
				line.append(' ').append(game.get(new Position(col, lig)));
			System.out.println(line);
		}
		System.out.println();
	}
}
