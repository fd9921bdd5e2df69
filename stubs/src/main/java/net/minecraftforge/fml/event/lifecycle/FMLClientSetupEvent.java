// Stand-in for Forge 40 (not Forge's code): the setup event the loader posts on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
