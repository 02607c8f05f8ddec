/*
 * A CreativeTabs subclass that keeps the given id and name and overrides func_78016_d to return an
 * Item looked up from a vanilla block.
 */
package fenrino.explosivespp.ctabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class TabExplosives extends CreativeTabs{
	public TabExplosives(int id, String unlocalizedName) {
		super(id, unlocalizedName);
	}
	public Item func_78016_d() {
		return Item.func_150898_a(Blocks.field_150335_W);
	}
}
