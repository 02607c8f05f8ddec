/*
 * Constructors for a plain item that pass their arguments to the base Item setters in the same
 * order: stack size, then creative tab, then unlocalized name, then texture. They differ in
 * whether the stack size is supplied or fixed at 64, whether a tab is set, and whether the texture
 * is given whole, built as "folder:name", or not set.
 */
package fenrino.explosivespp.mcore.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class MItem extends Item
{
	public MItem(String unlocalizedName, int maxStackSize, CreativeTabs tab, String modTexture)
	{ 
		this.func_77625_d(maxStackSize);
		this.func_77637_a(tab);
		this.func_77655_b(unlocalizedName);
		this.func_111206_d(modTexture); 
	}
	
	public MItem(String unlocalizedName, CreativeTabs tab, String modTextureFolder, String modTextureName)
	{
		// When no stack size is passed, 64 is used, as in the tabless constructor below.
		this.func_77625_d(64);
		this.func_77637_a(tab);
		this.func_77655_b(unlocalizedName);
		this.func_111206_d(modTextureFolder + ":" + modTextureName); 
	}
	
	// Use this constructor if you want an item that does not appear in the creative tabs.
	public MItem(String unlocalizedName, String modTextureFolder, String modTextureName)
	{
		this.func_77625_d(64);
		this.func_77655_b(unlocalizedName);
		this.func_111206_d(modTextureFolder + ":" + modTextureName);
	}
	
	/**
	 * Same as the tabless constructor above, but the caller picks the stack size.
	 */
	public MItem(String unlocalizedName, int maxStackSize, String modTextureFolder, String modTextureName)
	{
		this.func_77625_d(maxStackSize);
		this.func_77655_b(unlocalizedName);
		this.func_111206_d(modTextureFolder + ":" + modTextureName);
	}
	
	/**
	 * No texture setter is called here.
	 */
	public MItem(String unlocalizedName, int maxStackSize, CreativeTabs tab)
	{
		this.func_77625_d(maxStackSize);
		this.func_77637_a(tab);
		this.func_77655_b(unlocalizedName);	
	}
}
