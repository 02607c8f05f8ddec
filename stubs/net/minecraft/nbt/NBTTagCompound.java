package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's NBT compound (the game is absent here): named ints and floats only. */
public class NBTTagCompound {
	private final Map<String, Number> values = new HashMap<String, Number>();

	/** Sets an int. */
	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	/** Sets a float. */
	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	/** Gets an int, 0 when unset. */
	public int func_74762_e(String key) {
		Number value = values.get(key);
		return value == null ? 0 : value.intValue();
	}

	/** Gets a float, 0 when unset. */
	public float func_74760_g(String key) {
		Number value = values.get(key);
		return value == null ? 0 : value.floatValue();
	}
}
