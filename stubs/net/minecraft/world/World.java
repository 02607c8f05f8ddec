package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

/**
 * Stand-in for Minecraft's world (the game is absent here). Unset cells read as flat ground; changed
 * cells and their metadata are kept in maps. Explosions are recorded, not carried out, and nothing
 * is rendered. Heights outside 0-255 read as air and are not set, as in the game.
 */
public class World {
	/** False: this is the server. */
	public boolean field_72995_K;
	/** The changed cells, by key(x, y, z). */
	public final Map<Long, Block> blocks = new HashMap<Long, Block>();
	public final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	/** The world time once it was set, else null. */
	public Long time;

	/** A recorded explosion. */
	public static class Explosion {
		public final double x, y, z;
		public final float power;
		public final boolean flaming;

		Explosion(double x, double y, double z, float power, boolean flaming) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.power = power;
			this.flaming = flaming;
		}
	}

	/** The flat ground: bedrock at 0, stone 1-59, dirt 60-62, grass 63, air above. */
	public static Block ground(int y) {
		return y < 0 ? Blocks.field_150350_a : y == 0 ? Blocks.field_150357_h : y < 60 ? Blocks.field_150348_b
			: y < 63 ? Blocks.field_150346_d : y == 63 ? Blocks.field_150349_c : Blocks.field_150350_a;
	}

	/** x and z take 24 bits each, y the lowest 8. */
	public static long key(int x, int y, int z) {
		// Coordinates 16777216 apart share a key here; Minecraft keeps them apart out to
		// 30,000,000.
		return ((x & 0xFFFFFFL) << 32) | ((z & 0xFFFFFFL) << 8) | y;
	}

	/** Gets the block. */
	public Block func_147439_a(int x, int y, int z) {
		Block block = y < 0 || y > 255 ? null : blocks.get(key(x, y, z));
		return block != null ? block : ground(y);
	}

	/** Gets the metadata. */
	public int func_72805_g(int x, int y, int z) {
		Integer meta = y < 0 || y > 255 ? null : metas.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	/** Sets the block and its metadata. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// Flags are ignored here; in Minecraft they choose neighbour updates and client sends.
		if (y < 0 || y > 255) return false;
		long key = key(x, y, z);
		if (block == ground(y) && meta == 0) {
			blocks.remove(key);
			metas.remove(key);
			return true;
		}
		blocks.put(key, block);
		if (meta == 0) metas.remove(key);
		else metas.put(key, meta);
		return true;
	}

	/** Sets the block with metadata 0. */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/** Spawns the entity. */
	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	/** Ticks every live entity once, then drops the dead. */
	public void tick() {
		for (Entity entity : new ArrayList<Entity>(entities)) {
			if (!entity.field_70128_L) entity.func_70071_h_();
		}
		entities.removeIf(entity -> entity.field_70128_L);
	}

	/** Records an explosion. */
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float power, boolean smoking) {
		return func_72885_a(exploder, x, y, z, power, false, smoking);
	}

	/** Records an explosion that may be flaming. */
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float power, boolean flaming, boolean smoking) {
		// Exploder and smoking are dropped; in Minecraft smoking decides whether blocks break.
		Explosion explosion = new Explosion(x, y, z, power, flaming);
		explosions.add(explosion);
		return explosion;
	}

	/** Sets the world time. */
	public void func_72877_b(long time) {
		this.time = time;
	}

	/** Particles: nothing is rendered. */
	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {}
}
