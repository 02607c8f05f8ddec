package cpw.mods.fml.common.event;

/** Stand-in for Forge's event (Forge is absent here): handed to the mod's preInit. */
public class FMLPreInitializationEvent {}
