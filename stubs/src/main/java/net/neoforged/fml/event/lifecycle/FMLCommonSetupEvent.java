// Stand-in for FML's FMLCommonSetupEvent, posted once by the loader.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
