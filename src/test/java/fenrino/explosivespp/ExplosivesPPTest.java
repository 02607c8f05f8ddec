/*
 * Loads the mod once through Loader and checks what its preInit leaves in the shared static
 * registries: each name in EXPLOSIVES as a BlockExplosive plus one more block, the rainbow block's
 * light, the plastic item, the recipe list, the creative tab and the server proxy. Every test
 * reads the same GameRegistry maps, so load() must fill them before any test runs. Loader returns
 * early once a mod is loaded, so later loads change nothing.
 */
package fenrino.explosivespp;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.registry.GameRegistry;
import fenrino.explosivespp.mcore.CommonProxy;
import fenrino.explosivespp.mcore.block.BlockExplosive;
import fenrino.explosivespp.mcore.block.MBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ExplosivesPPTest {
	/**
	 * These are the registry names of the explosive blocks. The size check below expects exactly
	 * these plus blockRainbow, so a new explosive block needs its name added here.
	 */
	static final String[] EXPLOSIVES = { "blockTNTtimes5", "blockTNTtimes20", "blockC4", "blockTNTdrill", "blockTNTflat",
		"blockTNTnuke", "blockTNTmeteor", "blockTNTdetonate", "blockTNTday", "blockTNTnight", "blockTNTsphere", "blockTNTderp",
		"blockTNTfire", "blockTNTchunk", "blockTNTworldbuster", "blockTNTpig", "blockTNTrain", "blockTNTnapalm", "blockTNTisland",
		"blockTNTwool", "blockTNTsnow", "blockTNTbundled", "blockTNTrainbow", "blockTNTsonic", "blockTNTtroll", "blockTNT9000+" };

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(ExplosivesPP.class);
	}

	@Test
	public void preInitRegistersBlocksAndItems() {
		for (String name : EXPLOSIVES) assertTrue(name, GameRegistry.blocks.get(name) instanceof BlockExplosive);
		// The +1 is blockRainbow, so any other block registered makes this fail.
		assertEquals(EXPLOSIVES.length + 1, GameRegistry.blocks.size());
		assertSame(ExplosivesPP.rainbowblock, GameRegistry.blocks.get("blockRainbow"));
		assertEquals(20.0f, ExplosivesPP.rainbowblock.lightLevel, 0);
		assertEquals("explosivespp:plastic", GameRegistry.items.get("plasticMaterial").textureName);
	}

	@Test
	public void recipes() {
		assertEquals(17, GameRegistry.recipes.size());
		// Index 2 relies on the order in which recipes were added, since GameRegistry.recipes is a
		// list kept in call order.
		GameRegistry.Recipe c4 = GameRegistry.recipes.get(2);
		assertSame(Item.func_150898_a(GameRegistry.blocks.get("blockC4")), c4.output.item);
		assertEquals(4, c4.output.count);
		// A recipe pattern holds three rows and then key and ingredient pairs. Slots 3 and 5 are
		// the keys, and slots 4 and 6 are their ItemStacks, which are checked separately below.
		assertArrayEquals(new Object[] { "xyx", "yxy", "xyx", 'x', 'y' },
			new Object[] { c4.pattern[0], c4.pattern[1], c4.pattern[2], c4.pattern[3], c4.pattern[5] });
		assertSame(Items.field_151016_H, ((ItemStack) c4.pattern[4]).item);
		assertSame(GameRegistry.items.get("plasticMaterial"), ((ItemStack) c4.pattern[6]).item);
	}

	@Test
	public void creativeTab() {
		assertEquals("explosivesppTab", ExplosivesPP.mainTab.label);
		assertNotNull(ExplosivesPP.mainTab.func_78016_d());
		assertSame(Item.func_150898_a(Blocks.field_150335_W), ExplosivesPP.mainTab.func_78016_d());
		for (Block block : GameRegistry.blocks.values()) assertSame(ExplosivesPP.mainTab, block.creativeTab);
		assertSame(ExplosivesPP.mainTab, GameRegistry.items.get("plasticMaterial").creativeTab);
	}

	@Test
	public void sidedProxy() throws Exception {
		SidedProxy names = ExplosivesPP.class.getField("proxy").getAnnotation(SidedProxy.class);
		assertTrue(CommonProxy.class.isAssignableFrom(Class.forName(names.clientSide())));
		// Loader fills each @SidedProxy field with its serverSide class only, so the live proxy
		// must be that class. clientSide is only checked to name a CommonProxy subclass.
		assertEquals(names.serverSide(), ExplosivesPP.proxy.getClass().getName());
	}

	@Test
	public void blockDropsItsOwnItemUnlessGivenOne() {
		assertNotNull(Item.func_150898_a(ExplosivesPP.rainbowblock));
		// The rainbow block must drop the item that registerBlock gave it. The ore MBlock below is
		// given Items.field_151044_h as its drop, so it must return that item instead.
		assertSame(Item.func_150898_a(ExplosivesPP.rainbowblock), ExplosivesPP.rainbowblock.func_149650_a(0, null, 0));
		MBlock ore = new MBlock("ore", new Material(null), ExplosivesPP.mainTab, "pickaxe", 2, Items.field_151044_h, "explosivespp", "ore");
		assertSame(Items.field_151044_h, ore.func_149650_a(0, null, 0));
	}
}
