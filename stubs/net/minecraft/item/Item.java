package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

/** Stand-in for Minecraft's item (the game is absent here): keeps its name, tab and texture. */
public class Item {
	/** Each registered block's item; a block gets one when it is registered. */
	public static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	public CreativeTabs creativeTab;
	public String name;
	public String textureName;

	/** The item of a block, or null while the block is not registered. */
	public static Item func_150898_a(Block block) {
		return blockItems.get(block);
	}

	/** Sets the stack size. */
	public Item func_77625_d(int size) {
		// Ignores size, unlike Minecraft, which keeps it as the stack limit.
		return this;
	}

	/** Sets the creative tab. */
	public Item func_77637_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	/** Sets the item's name. */
	public Item func_77655_b(String name) {
		this.name = name;
		return this;
	}

	/** Sets the texture name. */
	public Item func_111206_d(String textureName) {
		this.textureName = textureName;
		return this;
	}
}
