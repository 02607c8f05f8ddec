package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's NBT compound (the game is absent here): named bytes only. */
public class NBTTagCompound {
	private final Map<String, Byte> bytes = new HashMap<String, Byte>();

	/** Sets a byte. */
	public void func_74774_a(String key, byte value) {
		bytes.put(key, value);
	}

	/** Gets a byte, 0 when unset. */
	public byte func_74771_c(String key) {
		Byte value = bytes.get(key);
		return value == null ? 0 : value;
	}
}
