package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/** Stand-in for Minecraft's block (the game is absent here): keeps its name, tab and light level. */
public class Block {
	public CreativeTabs creativeTab;
	public String name;
	public float lightLevel;

	public Block(Material material) {}

	/** Sets the creative tab. */
	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	/** Sets the block's name. */
	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	/** Sets the texture name. */
	public Block func_149658_d(String textureName) {
		return this;
	}

	public void setHarvestLevel(String toolClass, int level) {}

	/** The item dropped when the block is broken: its own item. */
	public Item func_149650_a(int metadata, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	/** Sets the light level. */
	public Block func_149715_a(float level) {
		this.lightLevel = level;
		return this;
	}
}
