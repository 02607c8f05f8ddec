package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's falling block (the game is absent here): it keeps its motion and does not fall. */
public class EntityFallingBlock extends Entity {
	public int field_145812_b; // fall time

	/**
	 * Ignores block and meta, which Minecraft keeps.
	 */
	public EntityFallingBlock(World world, double x, double y, double z, Block block, int meta) {
		super(world);
		this.func_70107_b(x, y, z);
	}

	protected void func_70088_a() {}
	protected void func_70014_b(NBTTagCompound tag) {}
	protected void func_70037_a(NBTTagCompound tag) {}
}
