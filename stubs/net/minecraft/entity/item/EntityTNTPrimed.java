package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's primed TNT (the game is absent here): it keeps its motion and never goes off. */
public class EntityTNTPrimed extends Entity {
	/**
	 * Ignores the placer; Minecraft keeps it as the igniter.
	 */
	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world);
		this.func_70107_b(x, y, z);
	}

	protected void func_70088_a() {}
	protected void func_70014_b(NBTTagCompound tag) {}
	protected void func_70037_a(NBTTagCompound tag) {}
}
