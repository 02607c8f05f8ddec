/*
 * Maps a structure id to its builder; any id except 0 places nothing.
 */
package fenrino.structgen;

import net.minecraft.world.World;

public class StructLib {
	
	public static void GenStruct(World w, int id, int x, int y, int z) {
		switch (id) {
			case 0: Structs.House(w,x,y,z); break;
		}
	}
}
