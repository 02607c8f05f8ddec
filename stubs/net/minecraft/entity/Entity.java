package net.minecraft.entity;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's entity (the game is absent here): position, motion and a plain fall. */
public abstract class Entity {
	public World field_70170_p;
	/** Position. */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** Previous position. */
	public double field_70169_q, field_70167_r, field_70166_s;
	/** Motion. */
	public double field_70159_w, field_70181_x, field_70179_y;
	public boolean field_70122_E; // onGround
	public boolean field_70128_L; // isDead
	public boolean field_70156_m; // preventEntitySpawning
	/** Height and y offset. */
	public float field_70131_O, field_70129_M;

	public Entity(World world) {
		this.field_70170_p = world;
		this.func_70088_a();
	}

	/** Sets the size. */
	protected void func_70105_a(float width, float height) {
		// Width is ignored here; Minecraft also stores it and resizes the bounding box.
		this.field_70131_O = height;
	}

	/** Sets the position. */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	/** Sets the entity dead; the world drops it after the tick. */
	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/** Adds velocity. */
	public void func_70024_g(double x, double y, double z) {
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	/** Sets velocity. */
	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	/** Moves by the motion given, and stops on the first non-air block below. */
	public void func_70091_d(double dx, double dy, double dz) {
		this.field_70165_t += dx;
		this.field_70161_v += dz;
		double y = this.field_70163_u + dy;
		this.field_70122_E = false;
		for (int by = (int) Math.floor(this.field_70163_u) - 1; dy < 0 && by + 1 >= y; by--) {
			if (field_70170_p.func_147439_a((int) Math.floor(this.field_70165_t), by, (int) Math.floor(this.field_70161_v)) != Blocks.field_150350_a) {
				y = by + 1;
				this.field_70181_x = 0;
				this.field_70122_E = true;
				break;
			}
		}
		this.field_70163_u = y;
	}

	/** The update hook, called once a tick. */
	public void func_70071_h_() {}

	/** Init hook. */
	protected abstract void func_70088_a();

	/** Writes the entity's own data. */
	protected abstract void func_70014_b(NBTTagCompound tag);

	/** Reads the entity's own data. */
	protected abstract void func_70037_a(NBTTagCompound tag);
}
