package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft's living entity (the game is absent here). */
public abstract class EntityLivingBase extends Entity {
	public EntityLivingBase(World world) {
		super(world);
	}
}
