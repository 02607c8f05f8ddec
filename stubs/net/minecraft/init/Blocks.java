/*
 * Each block here is a plain Block with a blank material and a fresh item. In the game, air,
 * liquids and many others are their own block classes.
 */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

/** Stand-in for Minecraft's vanilla blocks (the game is absent here), each with its own item. */
public class Blocks {
	public static final Block field_150350_a = block("air");
	public static final Block field_150348_b = block("stone");
	public static final Block field_150349_c = block("grass");
	public static final Block field_150346_d = block("dirt");
	public static final Block field_150347_e = block("cobblestone");
	public static final Block field_150344_f = block("planks");
	public static final Block field_150357_h = block("bedrock");
	public static final Block field_150355_j = block("water");
	public static final Block field_150353_l = block("lava");
	public static final Block field_150354_m = block("sand");
	public static final Block field_150364_r = block("log");
	public static final Block field_150363_s = block("log2");
	public static final Block field_150362_t = block("leaves");
	public static final Block field_150325_L = block("wool");
	public static final Block field_150335_W = block("tnt");
	public static final Block field_150343_Z = block("obsidian");
	public static final Block field_150431_aC = block("snow_layer");
	public static final Block field_150417_aV = block("stonebrick");
	public static final Block field_150336_V = block("brick_block");

	private static Block block(String name) {
		Block block = new Block(new Material(null)).func_149663_c(name);
		Item.blockItems.put(block, new Item().func_77655_b(name));
		return block;
	}
}
