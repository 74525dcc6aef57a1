// Stand-in for Forge's FMLInitializationEvent: a mod lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
