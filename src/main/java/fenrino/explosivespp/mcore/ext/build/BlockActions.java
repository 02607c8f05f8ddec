package fenrino.explosivespp.mcore.ext.build;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockActions {
	
	/** Sets each cell inside the sphere around x, y, z to the block. Bedrock is left alone. */
	public static void fillSphere(World w, int x, int y, int z, int radius, Block block) {
		// Offsets of plus or minus radius fail the strict test below anyway, so stopping before
		// +radius loses no cell; radius 0 or less sets nothing.
		for (int dx=-radius; dx<radius; dx++) {
			for (int dy=-radius; dy<radius; dy++) {
				for (int dz=-radius; dz<radius; dz++) {
					if (Math.pow(dx,2)+Math.pow(dy,2)+Math.pow(dz,2)<Math.pow(radius,2) && w.func_147439_a(x + dx, y + dy, z + dz) != Blocks.field_150357_h) {
						w.func_147449_b(x + dx, y + dy, z + dz, block);
					}
				}
			}
		}
	}
}
