/*
 * Drives EntityExplosivePrimed through a fresh World for each case. explode() primes a registered
 * block as BlockExplosive does, other() spawns types that no block uses, and run() ticks the world
 * until the entity is dead or a limit passes. Each test then reads the world's recorded
 * explosions, changed blocks, spawned entities and time; some tests also save the entity and load
 * it back. Every helper that builds a world reassigns w, so at(), count() and reload() always act
 * on the last world built.
 */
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
import net.minecraft.nbt.NBTTagCompound;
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
		// BlockExplosive adds exactly one entity when lit, so in a new world it is at index 0.
		EntityExplosivePrimed e = (EntityExplosivePrimed) w.entities.get(0);
		run(e, 1000);
		return e;
	}

	/** Spawns one of the types no block uses at x 64 x, as BlockExplosive does, with fuse 0. */
	EntityExplosivePrimed other(int type, float power, int x) {
		w = new World();
		// Fuse 0 makes the effect start on the first tick. No test checks the texture string.
		EntityExplosivePrimed e = new EntityExplosivePrimed(w, x + 0.5D, 64.5D, x + 0.5D, null, power, 0, "explosivespp:other", type);
		w.func_72838_d(e);
		return e;
	}

	int run(Entity e, int limit) {
		int ticks = 0;
		// Stops as soon as the entity is marked dead or the limit is reached, and returns the
		// number of ticks used.
		for (; !e.field_70128_L && ticks < limit; ticks++) w.tick();
		return ticks;
	}

	/** Saves the explosive and loads it into a new entity, as the game does with a saved world. */
	EntityExplosivePrimed reload(EntityExplosivePrimed e) {
		// Writes the entity with func_70014_b and reads the tag into a fresh entity on the same
		// world. Only the fields the entity saves carry over, and the new entity is not added to
		// w.
		NBTTagCompound tag = new NBTTagCompound();
		e.func_70014_b(tag);
		e = new EntityExplosivePrimed(w);
		e.func_70037_a(tag);
		return e;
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
		// For blockTNTtimes20 these are power 40, fuse 80 and type 0. The position is the block
		// centre, 3 + 0.5 and 70 + 0.5.
		assertEquals(40f, e.explosionpower, 0);
		assertEquals(80, e.fuse);
		assertEquals("explosivespp:tntx20", e.texturename);
		assertEquals(0, e.type);
		assertEquals(70.5, e.field_70163_u, 0);
		assertEquals(3.5, e.field_70165_t, 0);
		// After exactly 80 ticks the entity is still alive. It has fallen from 70.5 and rests on
		// the first solid block below, so its y is 64.
		run(e, 80);
		assertFalse(e.field_70128_L);
		assertEquals(64.0, e.field_70163_u, 0);
	}

	@Test
	public void plainBlasts() {
		String[] names = { "blockTNTtimes5", "blockTNTtimes20", "blockC4", "blockTNTmeteor", "blockTNTdetonate", "blockTNTtroll" };
		// These are the expected powers for the names by index; for example, blockC4 at index 2
		// blasts with power 6.
		float[] powers = { 10, 40, 6, 1000, 1, 4 };
		for (int i = 0; i < names.length; i++) {
			EntityExplosivePrimed e = explode(names[i], 0, 64);
			assertEquals(1, w.explosions.size());
			World.Explosion b = w.explosions.get(0);
			assertEquals(powers[i], b.power, 0);
			assertEquals(e.field_70165_t, b.x, 0);
			// C4 (index 2) and detonate (index 4) blast 0.66 above the resting y of 64. The others
			// blast at 64 itself.
			assertEquals(i == 2 || i == 4 ? 64.66 : 64.0, b.y, 1e-6);
		}
		w = new World();
		// The five-argument constructor takes no power, and the check below expects it to blast
		// with power 2.
		EntityExplosivePrimed tnt = new EntityExplosivePrimed(w, 0.5D, 64.5D, 0.5D, null);
		w.func_72838_d(tnt);
		run(tnt, 100);
		assertEquals(2f, w.explosions.get(0).power, 0);
	}

	@Test
	public void miningQuakeColumn() {
		EntityExplosivePrimed e = explode("blockTNTdrill", 0, 64);
		assertEquals(32, w.explosions.size());
		for (int i = 0; i < 32; i++) {
			// The drill's 32 blasts step through a column two blocks apart, at y 0, 2, ..., 62.
			// Each has power 10 and lies on the entity's z.
			assertEquals(2 * i, w.explosions.get(i).y, 0);
			assertEquals(10f, w.explosions.get(i).power, 0);
			assertEquals(e.field_70161_v, w.explosions.get(i).z, 0);
		}
	}

	@Test
	public void flatBlastGrid() {
		EntityExplosivePrimed e = explode("blockTNTflat", 0, 64);
		assertEquals(25, w.explosions.size());
		Set<String> grid = new HashSet<String>();
		for (World.Explosion b : w.explosions) {
			assertEquals(5f, b.power, 0);
			grid.add(Math.round(b.x - e.field_70165_t) + " " + Math.round(b.z - e.field_70161_v));
		}
		// Offsets of -11, -6, -1, 4 and 9 on each axis make the 5 by 5 grid of 25 blasts. The
		// offsets are taken from the entity's position and rounded to whole blocks.
		for (int x = -11; x < 14; x += 5) for (int z = -11; z < 14; z += 5) assertTrue(grid.contains(x + " " + z));
	}

	@Test
	public void nukeLatticeAndBigBlast() {
		explode("blockTNTnuke", 0, 64);
		// The 2500 lattice blasts of power 5 come first and the single blast of power 1000 comes
		// last, so the check at index 2500 depends on that order.
		assertEquals(2501, w.explosions.size());
		for (World.Explosion b : w.explosions.subList(0, 2500)) assertEquals(5f, b.power, 0);
		assertEquals(1000f, w.explosions.get(2500).power, 0);
	}

	@Test
	public void dayAndNightSetTheTime() {
		explode("blockTNTday", 0, 64);
		// explode() replaces w, so the isEmpty check below reads only the night world.
		assertEquals(Long.valueOf(100), w.time);
		explode("blockTNTnight", 0, 64);
		assertEquals(Long.valueOf(13000), w.time);
		assertTrue(w.explosions.isEmpty());
	}

	@Test
	public void sphereCleared() {
		explode("blockTNTsphere", 0, 10);
		// Lit at y 10, the sphere clears 14 blocks out but not 15. fillSphere with radius 15
		// reaches the same distance, because dx² < 225 stops at 14. The sphere clears down to y 1,
		// and bedrock at y 0 stays.
		assertSame(AIR, at(-14, 10, 0));
		assertSame(STONE, at(-15, 10, 0));
		assertSame(AIR, at(0, 1, 0));
		assertSame(BEDROCK, at(0, 0, 0));
	}

	@Test
	public void worldbusterClearsSphereAndShell() {
		explode("blockTNTworldbuster", 0, 64);
		assertEquals(1, w.explosions.size());
		// The single recorded blast has power 0, so the clearing comes from set blocks. Air
		// reaches 70 blocks out, while grass 84 out at y 63 is kept.
		assertEquals(0f, w.explosions.get(0).power, 0);
		assertSame(AIR, at(70, 60, 0));
		assertSame(AIR, at(0, 1, -30));
		assertSame(BEDROCK, at(0, 0, -30));
		assertSame(Blocks.field_150349_c, at(84, 63, 0));
	}

	@Test
	public void derpMovesTheBlastAside() {
		EntityExplosivePrimed e = explode("blockTNTderp", 0, 64);
		assertEquals(1, w.explosions.size());
		World.Explosion b = w.explosions.get(0);
		assertEquals(e.field_70163_u, b.y, 0);
		// The blast keeps the entity's y but may land anywhere within 10 blocks on x and z, so
		// only that bound is asserted.
		assertTrue(Math.abs(b.x - e.field_70165_t) <= 10 && Math.abs(b.z - e.field_70161_v) <= 10);
	}

	@Test
	public void fireBlastIsFlaming() {
		explode("blockTNTfire", 0, 64);
		assertEquals(1, w.explosions.size());
		assertTrue(w.explosions.get(0).flaming);
		assertEquals(10f, w.explosions.get(0).power, 0);
	}

	@Test
	public void chunkFilledWithTnt() {
		// Lit at x = z = -8, the centre of the column from -16 to -1. TNT fills that column from y
		// 0 to 254, stone is kept just outside it, and the blast is at y 255.
		explode("blockTNTchunk", -8, 64);
		assertSame(Blocks.field_150335_W, at(-16, 0, -16));
		assertSame(Blocks.field_150335_W, at(-1, 254, -1));
		assertSame(STONE, at(0, 10, 0));
		assertSame(STONE, at(-17, 10, -8));
		assertEquals(255, w.explosions.get(0).y, 0);
	}

	@Test
	public void entitiesSpawned() {
		explode("blockTNTpig", 0, 64);
		assertEquals(10, count(EntityPig.class));
		explode("blockTNTrain", 0, 64);
		// The EntityTNTPrimed used here never goes off, so all 1200 spawned TNT stay in the count.
		assertEquals(1200, count(EntityTNTPrimed.class));
	}

	@Test
	public void bundledThrowsNineTnt() {
		explode("blockTNTbundled", 0, 64);
		// Nine TNT are spawned, each with upward motion 0.1 and its own heading. A heading key is
		// the x and z motion times 10, rounded, so "-3 3" means motion -0.3 and 0.3.
		assertEquals(9, w.entities.size());
		Set<String> headings = new HashSet<String>();
		for (Entity tnt : w.entities) {
			assertEquals(0.1, tnt.field_70181_x, 0);
			headings.add(Math.round(tnt.field_70159_w * 10) + " " + Math.round(tnt.field_70179_y * 10));
		}
		assertEquals(9, headings.size());
		assertTrue(headings.contains("-3 3"));
	}

	@Test
	public void napalmLava() {
		explode("blockTNTnapalm", 0, 64);
		// Lava is expected at -25 64 24 and down to y 40 under the centre. Stone stays at y 39,
		// and the cells at 0 65 0 and 25 64 0 stay air.
		assertSame(Blocks.field_150353_l, at(-25, 64, 24));
		assertSame(Blocks.field_150353_l, at(0, 40, 0));
		assertSame(STONE, at(0, 39, 0));
		assertSame(AIR, at(0, 65, 0));
		assertSame(AIR, at(25, 64, 0));
	}

	@Test
	public void islandLifted() {
		explode("blockTNTisland", 0, 10);
		// Lit at y 10, the column is empty at y 25 and stone appears up at y 65. The stone at y 40
		// and the bedrock at y 0 keep their blocks.
		assertSame(AIR, at(0, 25, 0));
		assertSame(STONE, at(0, 65, 0));
		assertSame(BEDROCK, at(0, 0, 0));
		assertSame(STONE, at(0, 40, 0));
	}

	@Test
	public void woolColours() {
		explode("blockTNTwool", 0, 64);
		// Each pair is a y and the expected wool colour meta under the centre: meta 5 at y 63, 12
		// at y 61 and 8 at y 30. Stone is left at y 13.
		int[][] cells = { { 63, 5 }, { 61, 12 }, { 30, 8 } };
		for (int[] c : cells) {
			assertSame(Blocks.field_150325_L, at(0, c[0], 0));
			assertEquals(c[1], w.func_72805_g(0, c[0], 0));
		}
		assertSame(STONE, at(0, 13, 0));
	}

	@Test
	public void snowLayerOverTheGround() {
		explode("blockTNTsnow", 0, 64);
		// A snow layer lies on the ground at y 64 as far out as -20, 19. Nothing is placed above
		// the centre or at 20 64 0.
		assertSame(Blocks.field_150431_aC, at(-20, 64, 19));
		assertSame(AIR, at(0, 65, 0));
		assertSame(AIR, at(20, 64, 0));
	}

	@Test
	public void rainbowRing() {
		explode("blockTNTrainbow", 0, 64);
		// The rainbow blocks form a ring of radius 34 in the x-y plane through the centre,
		// reaching 34 along x at y 64 and up to y 98. The ring is one cell thick, so 0 98 1 and
		// the inside at 0 80 0 stay air.
		assertSame(ExplosivesPP.rainbowblock, at(34, 64, 0));
		assertSame(ExplosivesPP.rainbowblock, at(0, 98, 0));
		assertSame(AIR, at(0, 80, 0));
		assertSame(AIR, at(0, 98, 1));
	}

	@Test
	public void sonicThrowsASphereOverItsTicks() {
		EntityExplosivePrimed e = explode("blockTNTsonic", 0, 64);
		// The sonic run ends with the fuse at -5, and there is one falling block for each changed
		// cell. The first entity has upward speed 5. The cell at 0 58 0 is cleared, while the
		// grass at 0 63 -7 is kept.
		assertEquals(-5, e.fuse);
		assertEquals(w.blocks.size(), count(EntityFallingBlock.class));
		assertEquals(5.0, w.entities.get(0).field_70181_x, 0);
		assertSame(AIR, at(0, 58, 0));
		assertSame(Blocks.field_150349_c, at(0, 63, -7));
	}

	@Test
	public void over9000() {
		EntityExplosivePrimed e = explode("blockTNT9000+", 0, 64);
		// Within 1000 ticks the fuse falls to -920, and 92 TNT have spawned, which is one per 10
		// ticks below zero. After reload the count continues until 9001 TNT at fuse -90010, again
		// one per 10 ticks. For that to happen, the saved data must keep the fuse.
		assertEquals(-920, e.fuse);
		assertEquals(92, count(EntityTNTPrimed.class));
		e = reload(e);
		assertEquals(4f, e.explosionpower, 0);
		while (!e.field_70128_L && e.fuse > -100000) e.func_70071_h_();
		assertEquals(9001, count(EntityTNTPrimed.class));
		assertEquals(-90010, e.fuse);
	}

	@Test
	public void cluster() {
		// Type 5 with power 3 fires 10 arrows and makes one blast of power 3.
		run(other(5, 3, 0), 10);
		assertEquals(10, count(EntityArrow.class));
		assertEquals(3f, w.explosions.get(0).power, 0);
	}

	@Test
	public void house() {
		run(other(20, 0, 0), 10);
		assertSame(Blocks.field_150344_f, at(15, 69, 10));
		assertSame(AIR, at(5, 64, 5));
	}

	@Test
	public void concreteRaindrop() {
		EntityExplosivePrimed e = other(23, 5, 0);
		// Water near the ground at y 62 must turn to stone, while water placed high at y 75 must
		// be left alone.
		w.func_147449_b(2, 62, 2, Blocks.field_150355_j);
		w.func_147449_b(0, 75, 0, Blocks.field_150355_j);
		run(e, 10);
		assertSame(STONE, at(2, 62, 2));
		assertSame(Blocks.field_150355_j, at(0, 75, 0));
	}

	@Test
	public void sandCannonDigsWhereLit() {
		EntityExplosivePrimed e = other(25, 0, 100);
		run(e, 10);
		// After the reload the digging still happens at x = z = 100, where the entity was lit, and
		// not at the origin. So the saved data must keep the place where it started.
		e = reload(e);
		while (!e.field_70128_L) e.func_70071_h_();
		assertSame(AIR, at(100, 30, 100));
		assertSame(STONE, at(0, 30, 0));
	}
}
