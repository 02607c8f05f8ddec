/*
 * Defines the Forge mod entry point that, during pre-initialization, builds the mod's explosive
 * blocks, one crafting item and one extra MBlock, registers each with GameRegistry, and then adds
 * shaped crafting recipes that chain them together. Several block strengths scale a shared base
 * power of 2.0 while others pass fixed values, and fuses come from one shared default. The
 * creative tab and the rainbow block live in static fields created at class load, before preInit
 * runs. Recipes are added only after every block and item they reference has been registered.
 */
package fenrino.explosivespp;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import fenrino.explosivespp.ctabs.TabExplosives;
import fenrino.explosivespp.mcore.CommonProxy;
import fenrino.explosivespp.mcore.block.BlockExplosive;
import fenrino.explosivespp.mcore.block.MBlock;
import fenrino.explosivespp.mcore.item.MItem;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Forge's loader finds the class through this annotation; annotation values must be compile-time
 * constants, which is why MODID, VERSION and NAME are static final String literals.
 */
@Mod(modid = ExplosivesPP.MODID, version = ExplosivesPP.VERSION, name = ExplosivesPP.NAME)
public class ExplosivesPP
{
	

	//variable definitions
	float tntpower = 2.0F;
	/**
	 * Together with tntpower just above, these instance defaults feed the constructors in preInit:
	 * tntpower 2.0F is scaled per variant (×5 gives 10.0, ×20 gives 40.0), and tntfuse 80 is
	 * passed as-is or halved with integer division to 40 for the day, night and sphere variants.
	 */
	int tntfuse = 80;
	/**
	 * Created during static initialization; it must stay declared above rainbowblock, because
	 * static fields initialize in textual order and rainbowblock's constructor receives this tab.
	 * getNextID supplies the next free tab index.
	 */
	public static CreativeTabs mainTab = new TabExplosives(CreativeTabs.getNextID(), "explosivesppTab");

	//mod constants
	
	public static final String MODID = "explosives_pp";
	public static final String VERSION = "1.7b";
	public static final String NAME = "Explosives++";
	/**
	 * Prefix joined to a short name for each block's fourth constructor argument, e.g.
	 * TNAME.concat("tntx5") gives "explosivespp:tntx5"; the plastic item and rainbow block use it
	 * the same way.
	 */
	public static final String TNAME = "explosivespp:";
    
	/**
	 * FML injects an instance of the class named for the running side into this field, so code
	 * must not rely on it before the mod is loaded.
	 */
	@SidedProxy(clientSide="fenrino.explosivespp.mcore.client.ClientProxy", 
				serverSide="fenrino.explosivespp.mcore.CommonProxy")
	public static CommonProxy proxy; //Holder for the proxy
	
	/**
	 * Built at class load with a new Material whose argument is null and placed in mainTab;
	 * preInit registers it and passes 20.0f to a further call on the returned block.
	 */
	public static MBlock rainbowblock = new MBlock("blockRainbow", new Material(null), mainTab, TNAME.concat("rainbow"));

	/**
	 * FML invokes this handler during pre-initialization. Each block is constructed and
	 * immediately registered under a name equal to its first constructor argument, so those two
	 * strings should be changed together.
	 */
	@Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
		//All blocks, items and recipes defined here
		System.out.println("[Debug]: Explosives++ preInit() called. ");
		//TNT x5 and x20
		BlockExplosive tntx5 = new BlockExplosive("blockTNTtimes5",  tntpower * 5.0f, tntfuse, TNAME.concat("tntx5"), 0);
		// tntpower * 5.0f = 10.0f with fuse 80; the final argument 0 is also passed by tntx20,
		// meteor and detonate.
		GameRegistry.registerBlock(tntx5, "blockTNTtimes5");
		BlockExplosive tntx20 = new BlockExplosive("blockTNTtimes20", tntpower * 20.0f, tntfuse, TNAME.concat("tntx20"), 0);
		// 2.0f * 20.0f = 40.0f, four times tntx5.
		GameRegistry.registerBlock(tntx20, "blockTNTtimes20");
		//C4
		BlockExplosive c4 =new BlockExplosive("blockC4", tntpower * 3.0f, 0, TNAME.concat("c4"), 1);
		// C4 gets 2.0f * 3.0f = 6.0f, a fuse of 0 and final argument 1.
		GameRegistry.registerBlock(c4, "blockC4");
		//Mining TNT
		BlockExplosive miningtnt = new BlockExplosive("blockTNTdrill", tntpower, tntfuse, TNAME.concat("tntdrill"), 2);
		// Mining and flat both pass the unscaled base power 2.0f and the full fuse, differing in
		// name strings and final argument (2 versus 3).
		GameRegistry.registerBlock(miningtnt, "blockTNTdrill");
		//Flat TNT
		BlockExplosive flattnt = new BlockExplosive("blockTNTflat", tntpower, tntfuse, TNAME.concat("tntflat"), 3);
		GameRegistry.registerBlock(flattnt, "blockTNTflat");
		//Nuke TNT
		BlockExplosive nuketnt = new BlockExplosive("blockTNTnuke", tntpower, tntfuse, TNAME.concat("nuke"), 4);
		// The nuke passes unscaled 2.0f with final argument 4; the meteor below uses a fixed
		// 1000.0f, so changing tntpower leaves the meteor alone.
		GameRegistry.registerBlock(nuketnt, "blockTNTnuke");
		//Meteor TNT
		BlockExplosive meteortnt = new BlockExplosive("blockTNTmeteor", 1000.0f, tntfuse, TNAME.concat("tntmeteor"), 0);
		GameRegistry.registerBlock(meteortnt, "blockTNTmeteor");
		//Detonate TNT
		BlockExplosive detonatetnt = new BlockExplosive("blockTNTdetonate", 1.0f, 0, TNAME.concat("tntdetonate"), 0);
		// Detonate has power 1.0f and fuse 0, matching C4's zero fuse.
		GameRegistry.registerBlock(detonatetnt, "blockTNTdetonate");
		//Day TNT
		BlockExplosive daytnt = new BlockExplosive("blockTNTday", 0.0f, tntfuse / 2, TNAME.concat("tntday"), 6);
		// Day and night share power 0.0f and fuse 80 / 2 = 40, differing in final argument 6
		// versus 7; sphere below uses the same halved fuse with a fixed 15.0f.
		GameRegistry.registerBlock(daytnt, "blockTNTday");
		//Night TNT
		BlockExplosive nighttnt = new BlockExplosive("blockTNTnight", 0.0f, tntfuse / 2, TNAME.concat("tntnight"), 7);
		GameRegistry.registerBlock(nighttnt, "blockTNTnight");
		//Sphere TNT
		BlockExplosive spheretnt = new BlockExplosive("blockTNTsphere", 15.0f, tntfuse / 2, TNAME.concat("tntsphere"), 8);
		GameRegistry.registerBlock(spheretnt, "blockTNTsphere");
		//Derp TNT
		BlockExplosive derptnt = new BlockExplosive("blockTNTderp", tntpower, tntfuse, TNAME.concat("tntderp"), 9);
		GameRegistry.registerBlock(derptnt, "blockTNTderp");
		//Fire TNT
		BlockExplosive firetnt = new BlockExplosive("blockTNTfire", tntpower * 5.0f, tntfuse, TNAME.concat("tntfire"), 10);
		// Fire reuses the ×5 scaling, so at the default it equals tntx5's 10.0f.
		GameRegistry.registerBlock(firetnt, "blockTNTfire");
		//Chunk TNT
		BlockExplosive chunktnt = new BlockExplosive("blockTNTchunk", tntpower, tntfuse, TNAME.concat("tntchunk"), 11);
		GameRegistry.registerBlock(chunktnt, "blockTNTchunk");
		//Worldbuster TNT
		BlockExplosive worldbustertnt = new BlockExplosive("blockTNTworldbuster", 80.0f, tntfuse, TNAME.concat("tntwbuster"), 12);
		GameRegistry.registerBlock(worldbustertnt, "blockTNTworldbuster");
		//Pig TNT
		BlockExplosive pigtnt = new BlockExplosive("blockTNTpig", 0.0f, tntfuse, TNAME.concat("tntpig"), 13);
		// Pig and rain pass power 0.0f with the full fuse.
		GameRegistry.registerBlock(pigtnt, "blockTNTpig");
		//Rain TNT
		BlockExplosive raintnt = new BlockExplosive("blockTNTrain", 0.0f, tntfuse, TNAME.concat("tntrain"), 14);
		GameRegistry.registerBlock(raintnt, "blockTNTrain");
		//Napalm
		BlockExplosive napalmtnt = new BlockExplosive("blockTNTnapalm", 25.0f, tntfuse, TNAME.concat("tntnapalm"), 15);
		GameRegistry.registerBlock(napalmtnt, "blockTNTnapalm");
		//Island TNT
		BlockExplosive floatingislandtnt = new BlockExplosive("blockTNTisland", 20.0f, tntfuse, TNAME.concat("tntisland"), 16);
		GameRegistry.registerBlock(floatingislandtnt, "blockTNTisland");
		//Wool TNT
		BlockExplosive wooltnt = new BlockExplosive("blockTNTwool", 50.0f, tntfuse, TNAME.concat("tntwool"), 17);
		GameRegistry.registerBlock(wooltnt, "blockTNTwool");
		//Snowball TNT
		BlockExplosive snowtnt = new BlockExplosive("blockTNTsnow", 20.0f, tntfuse, TNAME.concat("tntsnow"), 19);
		// Snow is built with final argument 19, and bundled, declared after it, with 18.
		GameRegistry.registerBlock(snowtnt, "blockTNTsnow");
		//Bundled TNT
		BlockExplosive bundledtnt = new BlockExplosive("blockTNTbundled", 50.0f, tntfuse, TNAME.concat("tntbundled"), 18);
		GameRegistry.registerBlock(bundledtnt, "blockTNTbundled");
		//Rainbow TNT
		BlockExplosive rainbowtnt = new BlockExplosive("blockTNTrainbow", 35.0f, tntfuse, TNAME.concat("tntrainbow"), 21);
		// Rainbow and sonic share a fixed 35.0f and take final arguments 21 and 22.
		GameRegistry.registerBlock(rainbowtnt, "blockTNTrainbow");
		//Sonic TNT
		BlockExplosive sonictnt = new BlockExplosive("blockTNTsonic", 35.0f, tntfuse, TNAME.concat("tntsonic"), 22);
		GameRegistry.registerBlock(sonictnt, "blockTNTsonic");
		//Troll TNT
		BlockExplosive trolltnt = new BlockExplosive("blockTNTtroll", tntpower * 2.0f, tntfuse, TNAME.concat("tnttroll"), 24);
		// Troll and over9000 both get 2.0f * 2.0f = 4.0f, with final arguments 24 and 26.
		GameRegistry.registerBlock(trolltnt, "blockTNTtroll");
		//OVER 9000 TNT
		BlockExplosive over9000tnt =new BlockExplosive("blockTNT9000+", tntpower * 2.0f, tntfuse, TNAME.concat("tnt9000p"), 26);
		GameRegistry.registerBlock(over9000tnt, "blockTNT9000+");
		//Plastic Material
		MItem plastic = new MItem("plasticMaterial", 64, mainTab, TNAME.concat("plastic"));
		// Registered under the same string as its first constructor argument, and before the
		// recipes that use it as ingredient and output.
		GameRegistry.registerItem(plastic, "plasticMaterial");
		//Rainbow stuff
		GameRegistry.registerBlock(rainbowblock, "blockRainbow").func_149715_a(20.0f);
		//Crafting recipes
	    ItemStack tntStack = new ItemStack(Blocks.field_150335_W);
	    ItemStack sandStack = new ItemStack(Blocks.field_150354_m);
	    // Built from the mod's blocks; an ItemStack made from a block looks up that block's item,
	    // so these lines must stay after the registerBlock calls.
	    ItemStack tntx5Stack = new ItemStack(tntx5);
	    // tntx20 feeds the mining, flat, nuke, meteor and worldbuster recipes, so those outputs
	    // need TNTx5 crafted first; the worldbuster grid alone takes four tntx20, two derp and one
	    // each of flat, nuke and meteor.
	    ItemStack tntx20Stack = new ItemStack(tntx20);
	    // plasticStack has size 1, so the plastic recipe at the end yields one plastic from four
	    // copies of its ingredient, while the C4 recipe uses plastic as its four 'y' slots and
	    // outputs 4 C4.
	    ItemStack plasticStack = new ItemStack(plastic);
	    // Some recipes set counts on their output stacks: 8 detonate from a 2x2 of C4, and 16 derp
	    // from five C4 and four of another item.
	    ItemStack gunpowderStack = new ItemStack(Items.field_151016_H);
	    //TNTx5 Recipe
	    GameRegistry.addRecipe(new ItemStack(tntx5), new Object[]
	            {
	              "xyx",
	              "yxy", 
	              "xyx",
	              Character.valueOf('x'), tntStack,
	              Character.valueOf('y'), sandStack
	            });
	    //TNTx20 Recipe
	    GameRegistry.addRecipe(new ItemStack(tntx20), new Object[]
	            {
	              "xyx",
	              "y y", 
	              "xyx",
	              Character.valueOf('x'), tntx5Stack,
	              Character.valueOf('y'), sandStack
	            });
	    //C4 Recipe
	    GameRegistry.addRecipe(new ItemStack(c4, 4), new Object[]
	            {
	              "xyx",
	              "yxy", 
	              "xyx",
	              Character.valueOf('x'), gunpowderStack,
	              Character.valueOf('y'), plasticStack
	            });
	    //Detonate TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(detonatetnt, 8), new Object[]
	            {
	              "xx",
	              "xx", 
	              Character.valueOf('x'), new ItemStack(c4)
	            });
	    //Derp TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(derptnt, 16), new Object[]
	            {
	              "xyx",
	              "yxy", 
	              "xyx",
	              Character.valueOf('x'), new ItemStack(c4),
	              Character.valueOf('y'), new ItemStack(Items.field_151079_bi)
	            });
	    //Mining TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(miningtnt), new Object[]
	            {
	              "xyx",
	              "xyx", 
	              "xyx",
	              Character.valueOf('x'), new ItemStack(Blocks.field_150347_e),
	              Character.valueOf('y'), new ItemStack(tntx20)
	            });
	    //Flat TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(flattnt), new Object[]
	            {
	              "xxx",
	              "yyy", 
	              "xxx",
	              Character.valueOf('x'), new ItemStack(Blocks.field_150347_e),
	              Character.valueOf('y'), new ItemStack(tntx20)
	            });
	    //Nuke TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(nuketnt), new Object[]
	            {
	              "yyy",
	              "yxy", 
	              "yyy",
	              Character.valueOf('x'), new ItemStack(meteortnt),
	              Character.valueOf('y'), new ItemStack(tntx20)
	            });
	    //Meteor TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(meteortnt), new Object[]
	            {
	              "xyx",
	              "yyy", 
	              "xyx",
	              Character.valueOf('x'), new ItemStack(tntx5),
	              Character.valueOf('y'), new ItemStack(tntx20)
	            });
	    //Day TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(daytnt), new Object[]
	            {
	              " x ",
	              "xyx", 
	              " x ",
	              Character.valueOf('x'), new ItemStack(Items.field_151016_H),
	              Character.valueOf('y'), new ItemStack(Items.field_151113_aN)
	            });
	    //Night TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(nighttnt), new Object[]
	            {
	              "x x",
	              " y ", 
	              "x x",
	              Character.valueOf('x'), new ItemStack(Items.field_151016_H),
	              Character.valueOf('y'), new ItemStack(Items.field_151113_aN)
	            });
	    //Sphere TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(spheretnt), new Object[]
	            {
	              " x ",
	              "xxx", 
	              " x ",
	              Character.valueOf('x'), new ItemStack(tntx5)
	            });
	    //Fire TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(firetnt), new Object[]
	            {
	              "yxy",
	              "xyx", 
	              "yxy",
	              Character.valueOf('x'), new ItemStack(Items.field_151059_bz),
	              Character.valueOf('y'), new ItemStack(Blocks.field_150335_W)
	            });
	    //Chunk TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(chunktnt), new Object[]
	            {
	              "xxx",
	              "xxx", 
	              "xxx",
	              Character.valueOf('x'), new ItemStack(meteortnt)
	            });
	    //Worldbuster TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(worldbustertnt), new Object[]
	            {
	              "dnd",
	              "zyx", 
	              "dnd",
	              Character.valueOf('x'), new ItemStack(flattnt),
	              Character.valueOf('y'), new ItemStack(nuketnt),
	              Character.valueOf('z'), new ItemStack(meteortnt),
	              Character.valueOf('n'), new ItemStack(derptnt),
	              Character.valueOf('d'), new ItemStack(tntx20)
	            });
	    //Pig TNT Recipe
	    GameRegistry.addRecipe(new ItemStack(pigtnt), new Object[]
	            {
	              "xxx",
	              "xxx", 
	              "xxx",
	              Character.valueOf('x'), new ItemStack(Items.field_151147_al)
	            });
	    //Plastic Material Recipe
	    GameRegistry.addRecipe(plasticStack, new Object[]
	            {
	              "xx",
	              "xx", 
	              Character.valueOf('x'), new ItemStack(Items.field_151044_h)
	            });
	    // Reached only if every registration and recipe above completed without throwing.
	    System.out.println("[Debug]: Finished registering items, blocks, etc. ");
    }
}
