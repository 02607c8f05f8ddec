package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** Stand-in for Minecraft's creative tab (the game is absent here; nothing is drawn). */
public abstract class CreativeTabs {
	private static int count;
	public final String label;

	/**
	 * The id is ignored here; Minecraft puts the tab at that array index.
	 */
	public CreativeTabs(int id, String label) {
		this.label = label;
		count++;
	}

	public static int getNextID() {
		return count;
	}

	/** The tab's icon item. */
	public abstract Item func_78016_d();
}
