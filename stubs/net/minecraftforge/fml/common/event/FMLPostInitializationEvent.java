// Stand-in for Forge's FMLPostInitializationEvent: a mod lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
