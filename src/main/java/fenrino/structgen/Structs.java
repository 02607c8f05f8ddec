/*
 * Builds structures from calls to BlockActions.fill; House places four vertical walls of one block
 * type around x..x+15 by z..z+10, from y to y+5.
 */
package fenrino.structgen;

import fenrino.structgen.block.BlockActions;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class Structs {
	public static void House(World w, int x, int y, int z) {
		BlockActions.fill(w, x, y, z, x+15, y+5, z, Blocks.field_150344_f);
		BlockActions.fill(w, x, y, z+10, x+15, y+5, z+10, Blocks.field_150344_f);
		BlockActions.fill(w, x, y, z, x, y+5, z+10, Blocks.field_150344_f);
		BlockActions.fill(w, x+15, y, z, x+15, y+5, z+10, Blocks.field_150344_f);
	}
}
