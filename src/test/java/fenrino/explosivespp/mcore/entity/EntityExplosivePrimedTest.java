package fenrino.explosivespp.mcore.entity;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import fenrino.explosivespp.ExplosivesPP;
import fenrino.explosivespp.mcore.block.BlockExplosive;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Each explosive lit as the game does, in a flat stand-in world. */
public class EntityExplosivePrimedTest {
	static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b, BEDROCK = Blocks.field_150357_h;
	World w;

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(ExplosivesPP.class);
	}

	/** Lights the registered explosive at x y x with meta 1, clears its cell and ticks until it is gone. */
	EntityExplosivePrimed explode(String name, int x, int y) {
		w = new World();
		((BlockExplosive) GameRegistry.blocks.get(name)).func_150114_a(w, x, y, x, 1, null);
		w.func_147449_b(x, y, x, AIR);
		EntityExplosivePrimed e = (EntityExplosivePrimed) w.entities.get(0);
		run(e, 1000);
		return e;
	}

	/** Spawns one of the types no block uses at x 64 x, as BlockExplosive does, with fuse 0. */
	EntityExplosivePrimed other(int type, float power, int x) {
		w = new World();
		EntityExplosivePrimed e = new EntityExplosivePrimed(w, x + 0.5D, 64.5D, x + 0.5D, null, power, 0, "explosivespp:other", type);
		w.func_72838_d(e);
		return e;
	}

	int run(Entity e, int limit) {
		int ticks = 0;
		for (; !e.field_70128_L && ticks < limit; ticks++) w.tick();
		return ticks;
	}

	Block at(int x, int y, int z) {
		return w.func_147439_a(x, y, z);
	}

	int count(Class<? extends Entity> kind) {
		int n = 0;
		for (Entity e : w.entities) if (kind.isInstance(e)) n++;
		return n;
	}

	@Test
	public void lightingPrimesTheBlocksExplosive() {
		World unlit = new World();
		((BlockExplosive) GameRegistry.blocks.get("blockC4")).func_150114_a(unlit, 0, 64, 0, 0, null);
		assertTrue(unlit.entities.isEmpty());
		w = new World();
		((BlockExplosive) GameRegistry.blocks.get("blockTNTtimes20")).func_150114_a(w, 3, 70, 3, 1, null);
		assertEquals(1, w.entities.size());
		EntityExplosivePrimed e = (EntityExplosivePrimed) w.entities.get(0);
		assertEquals(40f, e.explosionpower, 0);
		assertEquals(80, e.fuse);
		assertEquals("explosivespp:tntx20", e.texturename);
		assertEquals(0, e.type);
		assertEquals(70.5, e.field_70163_u, 0);
		assertEquals(3.5, e.field_70165_t, 0);
		run(e, 80);
		assertFalse(e.field_70128_L);
		assertEquals(64.0, e.field_70163_u, 0);
	}
}
