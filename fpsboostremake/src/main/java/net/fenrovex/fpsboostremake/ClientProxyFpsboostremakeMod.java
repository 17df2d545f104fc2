/*
 * Client-side proxy for the Forge lifecycle. Only pre-initialization does work: it registers the
 * mod's resource domain with the OBJ model loader. The init, post-init and server-start hooks take
 * no action.
 */
package net.fenrovex.fpsboostremake;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyFpsboostremakeMod implements IProxyFpsboostremakeMod {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This runs in pre-init so the OBJ loader handles models in the fpsboostremake domain when
		// models are loaded later.
		OBJLoader.INSTANCE.addDomain("fpsboostremake");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
