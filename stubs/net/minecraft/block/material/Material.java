package net.minecraft.block.material;

/** Stand-in for Minecraft's material (the game is absent here). */
public class Material {
	/** TNT's material. */
	public static final Material field_151590_u = new Material(null);

	public Material(MapColor color) {}
}
