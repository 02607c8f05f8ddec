package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * Stand-in for Forge's mod loader (Forge is absent here). Loads a mod once, as a dedicated server
 * does: creates it, fills each @SidedProxy field with its serverSide class, then calls the
 * @Mod.EventHandler methods that take an FMLPreInitializationEvent.
 */
public class Loader {
	private static Object mod;

	public static Object load(Class<?> modClass) throws Exception {
		if (mod != null) return mod;
		mod = modClass.getDeclaredConstructor().newInstance();
		for (Field f : modClass.getFields()) {
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) f.set(null, Class.forName(proxy.serverSide()).getDeclaredConstructor().newInstance());
		}
		for (Method m : modClass.getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == FMLPreInitializationEvent.class)
				m.invoke(mod, new FMLPreInitializationEvent());
		}
		return mod;
	}
}
