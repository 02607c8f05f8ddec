package cpw.mods.fml.relauncher;

/** Stand-in for Forge's enum (Forge is absent here). */
public enum Side { CLIENT, SERVER }
