/*
 * Forge mod entry point that hands each lifecycle event to the proxy Forge puts in the static
 * proxy field for the current side. Pre-init first registers this object on the Forge event bus
 * and builds the elements. After that, the subscribed registry events register the elements' item
 * suppliers and every sound in the shared sounds map. On the client, the model event goes to each
 * element.
 */
package solvara.yogdiscs;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = YogdiscsMod.MODID)
public class YogdiscsMod {
    public static final String MODID = "yogdiscs";
    @SidedProxy(clientSide = "solvara.yogdiscs.ClientProxyYogdiscsMod", serverSide = "solvara.yogdiscs.ServerProxyYogdiscsMod")
    public static IProxyYogdiscsMod proxy;
    public ElementsYogdiscsMod elements = new ElementsYogdiscsMod();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws ReflectiveOperationException {
        // Must happen before the registry events are posted, or registerItems and registerSounds
        // are never called.
        MinecraftForge.EVENT_BUS.register(this);
        // Elements are built before the proxy's preInit runs, so the proxy can rely on them
        // existing.
        elements.preInit(event);
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        proxy.serverLoad(event);
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        for (Supplier<Item> item : elements.items)
            event.getRegistry().register(item.get());
    }

    @SubscribeEvent
    public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        for (Map.Entry<ResourceLocation, SoundEvent> sound : ElementsYogdiscsMod.sounds.entrySet())
            event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        elements.elements.forEach(element -> element.registerModels(event));
    }
}
