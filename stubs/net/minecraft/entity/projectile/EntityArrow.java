package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's arrow (the game is absent here): it does not fly. */
public class EntityArrow extends Entity {
	public EntityArrow(World world, double x, double y, double z) {
		super(world);
		this.func_70107_b(x, y, z);
	}

	protected void func_70088_a() {}
	protected void func_70014_b(NBTTagCompound tag) {}
	protected void func_70037_a(NBTTagCompound tag) {}
}
