package fenrino.structgen.block;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BlockActions {
	
	/** Fills the box between the two corners with the block, both corners included. */
	public static void fill(World w, int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
		// Corners may come in either order: x1 10 and x2 5 fill x 5 to 10, both ends included.
		for (int x=Math.min(x1,x2); x<=Math.max(x1,x2); x++) {
			for (int y=Math.min(y1,y2); y<=Math.max(y1,y2); y++) {
				for (int z=Math.min(z1,z2); z<=Math.max(z1,z2); z++) {
					w.func_147449_b(x, y, z, block);
				}
			}
		}
	}
}
