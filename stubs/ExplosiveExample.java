import java.util.Map;
import java.util.TreeMap;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import fenrino.explosivespp.ExplosivesPP;
import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Stands in for the game (not part of the mod jar): loads the mod as Forge would, places the
 * explosive named by the first argument at 0 64 0 on flat ground, lights it, ticks the world until
 * it is gone or the tick limit (second argument, default 400) runs out, and prints what happened.
 */
public class ExplosiveExample {
	public static void main(String[] args) throws Exception {
		Loader.load(ExplosivesPP.class);
		System.out.println("Blocks: " + GameRegistry.blocks.keySet());
		System.out.println("Items: " + GameRegistry.items.keySet());
		System.out.print("Recipes (" + GameRegistry.recipes.size() + "):");
		for (GameRegistry.Recipe recipe : GameRegistry.recipes) System.out.print(" " + recipe.output.count + "x " + recipe.output.item.name);
		System.out.println();
		Block block = GameRegistry.blocks.get(args.length > 0 ? args[0] : "");
		if (!(block instanceof BlockTNT)) {
			System.out.println("Not a registered explosive: " + (args.length > 0 ? args[0] : "(none)") + ". Registered: " + GameRegistry.blocks.keySet());
			System.exit(1);
		}
		int limit = args.length > 1 ? Integer.parseInt(args[1]) : 400;

		World world = new World();
		world.func_147449_b(0, 64, 0, block);
		((BlockTNT) block).func_150114_a(world, 0, 64, 0, 1, null);
		world.func_147449_b(0, 64, 0, Blocks.field_150350_a);
		Entity primed = world.entities.get(0);
		int tick = 0;
		while (!primed.field_70128_L && tick < limit) {
			world.tick();
			tick++;
		}
		System.out.println(primed.field_70128_L ? args[0] + " ended on tick " + tick : args[0] + " still primed after " + tick + " ticks");

		Map<String, Integer> changes = new TreeMap<String, Integer>();
		for (Map.Entry<Long, Block> cell : world.blocks.entrySet()) {
			Integer meta = world.metas.get(cell.getKey());
			String change = World.ground((int) (cell.getKey() & 0xFF)).name + " -> " + cell.getValue().name + (meta == null ? "" : ":" + meta);
			changes.put(change, changes.containsKey(change) ? changes.get(change) + 1 : 1);
		}
		for (Map.Entry<String, Integer> change : changes.entrySet()) System.out.println("Blocks " + change.getKey() + ": " + change.getValue());
		System.out.println("Explosions: " + world.explosions.size());
		for (World.Explosion e : world.explosions.subList(0, Math.min(3, world.explosions.size())))
			System.out.printf("  at %.2f %.2f %.2f, power %.1f%s%n", e.x, e.y, e.z, e.power, e.flaming ? ", flaming" : "");
		Map<String, Integer> spawned = new TreeMap<String, Integer>();
		for (Entity entity : world.entities) {
			String kind = entity.getClass().getSimpleName();
			spawned.put(kind, spawned.containsKey(kind) ? spawned.get(kind) + 1 : 1);
		}
		System.out.println("Entities: " + spawned);
		if (world.time != null) System.out.println("World time: " + world.time);
	}
}
