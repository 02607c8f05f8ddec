package net.minecraft.block.material;

/** Stand-in for Minecraft's map colour (the game is absent here); nothing is drawn. */
public class MapColor {}
