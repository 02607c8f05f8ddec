package net.minecraft.item;

import net.minecraft.block.Block;

/** Stand-in for Minecraft's item stack (the game is absent here). */
public class ItemStack {
	public final Item item;
	public final int count;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this.item = Item.func_150898_a(block);
		this.count = count;
	}

	public ItemStack(Item item) {
		this.item = item;
		this.count = 1;
	}
}
