package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft's TNT block (the game is absent here). */
public class BlockTNT extends Block {
	public BlockTNT() {
		// Minecraft also sets the redstone creative tab here.
		super(Material.field_151590_u);
	}

	/** The prime hook the game calls when the block is lit; meta bit 1 means lit. The game's own TNT is not simulated. */
	public void func_150114_a(World world, int x, int y, int z, int meta, EntityLivingBase placer) {}
}
