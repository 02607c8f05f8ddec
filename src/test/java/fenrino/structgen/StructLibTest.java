/*
 * With id 0, GenStruct raises four plank walls from 10 64 20 to 25 69 30, which is 2·6·16 + 2·6·9
 * = 300 blocks, and leaves the inside as air. Any other id places nothing.
 */
package fenrino.structgen;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class StructLibTest {
	@Test
	public void houseIsFourPlankWalls() {
		World w = new World();
		StructLib.GenStruct(w, 0, 10, 64, 20);
		for (int[] c : new int[][] { { 10, 64, 20 }, { 25, 69, 20 }, { 10, 69, 30 }, { 25, 64, 30 }, { 17, 66, 20 }, { 10, 66, 25 }, { 25, 66, 25 }, { 17, 66, 30 } })
			assertSame(Blocks.field_150344_f, w.func_147439_a(c[0], c[1], c[2]));
		assertEquals(2 * 6 * 16 + 2 * 6 * 9, w.blocks.size());
		assertSame(Blocks.field_150350_a, w.func_147439_a(17, 66, 25));
	}

	@Test
	public void otherIdsDoNothing() {
		World w = new World();
		StructLib.GenStruct(w, 1, 10, 64, 20);
		assertTrue(w.blocks.isEmpty());
	}
}
