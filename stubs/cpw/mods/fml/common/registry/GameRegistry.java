package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Stand-in for Forge's registry (Forge is absent here): keeps what was registered, readable. */
public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	/** A shaped recipe: its output and the pattern rows, then each key and its ingredient. */
	public static class Recipe {
		public final ItemStack output;
		public final Object[] pattern;

		Recipe(ItemStack output, Object[] pattern) {
			this.output = output;
			this.pattern = pattern;
		}
	}

	/** Keeps the block under its name and gives it its item. */
	public static Block registerBlock(Block block, String name) {
		blocks.put(name, block);
		// A plain Item stands in here for the ItemBlock Forge would create.
		Item.blockItems.put(block, new Item().func_77655_b(name));
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	public static void addRecipe(ItemStack output, Object... pattern) {
		recipes.add(new Recipe(output, pattern));
	}
}
