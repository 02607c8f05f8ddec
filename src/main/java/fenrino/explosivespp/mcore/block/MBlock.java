package fenrino.explosivespp.mcore.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/** Class that Defines an object that is will be treated as a block by the Minecraft engine. */
public class MBlock extends Block
{	
	/** Use the following constructor if your block needs no texture or harvest level. */
	public MBlock(String blockName, Material m, CreativeTabs tab)
	{
		super(m);
		this.func_149647_a(tab);
		this.func_149663_c(blockName);
	}
	
	/**
	 * The texture name is passed exactly as given, so it must already carry any folder prefix.
	 */
	public MBlock(String blockName, Material m, CreativeTabs tab, String modTextureName)
	{
		super(m);
		this.func_149647_a(tab);
		this.func_149663_c(blockName);
		this.func_149658_d(modTextureName);
	}
	
	/** Use the following constructor if your block needs a harvest level and a texture in a mod folder. */
	public MBlock(String blockName, Material m, CreativeTabs tab, String tooltype, int tier, String modTextureFolder, String modTextureName)
	{
		super(m);
		this.func_149647_a(tab);
		this.setHarvestLevel(tooltype, tier);
		this.func_149663_c(blockName);
		// The texture string is built as "folder:name" with a single colon separator.
		this.func_149658_d(modTextureFolder + ":" + modTextureName);
	}
	
	/** Use the following constructor if your block has a different drop than itself. */
	public MBlock(String blockName, Material m, CreativeTabs tab, String tooltype, int tier, Item itemDrop, String modTextureFolder, String modTextureName)
	{
		super(m);
		this.func_149647_a(tab);
		this.setHarvestLevel(tooltype, tier);
		this.func_149663_c(blockName);
		// Must come after super(m) so it replaces the default set by the field initializer.
		this.drop = itemDrop;
		this.func_149658_d(modTextureFolder + ":" + modTextureName);
	}
	
	/**
	 * Returns the same drop for every metadata and fortune value; neither argument is read.
	 */
	@Override
	public Item func_149650_a(int metadata, Random random, int fortune)
	{
		return drop != null ? drop : Item.func_150898_a(this);
	}
	
	/**
	 * Field initializers run after super(m) but before any constructor body, so the itemDrop
	 * constructor overwrites this default. The block has no item yet here, so this is null and
	 * func_149650_a falls back to the block's own item.
	 */
	private Item drop = Item.func_150898_a(this);
}
