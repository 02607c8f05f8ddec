package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's pig (the game is absent here): it stands still. */
public class EntityPig extends EntityLivingBase {
	public EntityPig(World world) {
		super(world);
	}

	protected void func_70088_a() {}
	protected void func_70014_b(NBTTagCompound tag) {}
	protected void func_70037_a(NBTTagCompound tag) {}
}
