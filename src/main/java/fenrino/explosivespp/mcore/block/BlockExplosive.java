package fenrino.explosivespp.mcore.block;

import fenrino.explosivespp.ExplosivesPP;
import fenrino.explosivespp.mcore.entity.EntityExplosivePrimed;

import net.minecraft.block.BlockTNT;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** A TNT block that, when lit, primes an EntityExplosivePrimed with its own power, fuse, texture and type. */
public class BlockExplosive extends BlockTNT
{
	private final float power;
	private final int fuse;
	private final String texture;
	private final int type;
	
	public BlockExplosive(String blockName, float power, int fuse, String texture, int type)
	{
		this.func_149647_a(ExplosivesPP.mainTab);
		this.func_149663_c(blockName);
		this.func_149658_d(texture);
		this.power = power;
		this.fuse = fuse;
		this.texture = texture;
		this.type = type;
	}
	
	/** Prime hook: on the server, meta bit 1 spawns the primed explosive at the block's centre. */
	@Override
	public void func_150114_a(World world, int x, int y, int z, int meta, EntityLivingBase placer)
	{
		// Client worlds and even metas spawn nothing; only bit 1 is tested, so meta 3 primes as
		// meta 1 does.
		if (!world.field_72995_K && (meta & 1) == 1)
		{
			// The half-block offsets centre the entity in its cell, e.g. block 3 70 3 gives 3.5
			// 70.5 3.5.
			world.func_72838_d(new EntityExplosivePrimed(world, x + 0.5D, y + 0.5D, z + 0.5D, placer, power, fuse, texture, type));
		}
	}
}
