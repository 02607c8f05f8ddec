/*
 * Each item here is a bare Item with only a name set; the game's own items also carry a texture
 * and a creative tab.
 */
package net.minecraft.init;

import net.minecraft.item.Item;

/** Stand-in for Minecraft's vanilla items (the game is absent here). */
public class Items {
	public static final Item field_151016_H = new Item().func_77655_b("gunpowder");
	public static final Item field_151044_h = new Item().func_77655_b("coal");
	public static final Item field_151059_bz = new Item().func_77655_b("fire_charge");
	public static final Item field_151079_bi = new Item().func_77655_b("ender_pearl");
	public static final Item field_151113_aN = new Item().func_77655_b("clock");
	public static final Item field_151147_al = new Item().func_77655_b("porkchop");
}
