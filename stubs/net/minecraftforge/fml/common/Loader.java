// Stand-in for Forge's mod loader: finds the mod in the classes folder and starts it on one side, in Forge 1.12.2's order.
package net.minecraftforge.fml.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import sun.misc.Unsafe;

public class Loader {
    public static String activeModId;

    /**
     * Forge's Loader has no main method; this stub runs a whole start, as client without
     * arguments, else on the named side.
     */
    public static void main(String[] args) throws Exception {
        Side side = args.length == 0 ? Side.CLIENT : Side.valueOf(args[0].toUpperCase());
        List<Class<?>> classes = new ArrayList<>();
        ASMDataTable asmData = new ASMDataTable();
        Path folder = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
                String className = folder.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Class<?> type = Class.forName(className, false, Loader.class.getClassLoader());
                classes.add(type);
                for (Annotation annotation : type.getAnnotations())
                    asmData.addASMData(annotation.annotationType().getName(), className);
            }
        }

        // Only the first @Mod class found is started, where Forge loads every mod.
        Class<?> modClass = Class.forName(asmData.getAll(Mod.class.getName()).iterator().next().getClassName());
        activeModId = modClass.getAnnotation(Mod.class).modid();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
        }
        EventBus modBus = new EventBus(Mod.EventHandler.class);
        modBus.register(modClass.getConstructor().newInstance());
        modBus.post(new FMLPreInitializationEvent(asmData));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        injectObjectHolders(classes);
        if (side == Side.CLIENT)
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        modBus.post(new FMLInitializationEvent());
        modBus.post(new FMLPostInitializationEvent());
        // Posted right after post-init on both sides; Forge posts it only when a server actually
        // starts.
        modBus.post(new FMLServerStartingEvent());

        for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
            System.out.println("item " + item.getRegistryName() + " " + item.getTranslationKey() + " tab " + item.getCreativeTab()
                    + (item instanceof ItemRecord ? " record " + ((ItemRecord) item).getRecordName() + " sound " + ((ItemRecord) item).getSound().getRegistryName() : ""));
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection())
            System.out.println("sound " + sound.getRegistryName());
        ModelLoader.customModels.forEach((item, models) -> models.forEach((meta, model) -> System.out.println("model " + item.getRegistryName() + " " + meta + " " + model)));
        OBJLoader.INSTANCE.domains.forEach(domain -> System.out.println("obj domain " + domain));
    }

    private static void injectObjectHolders(List<Class<?>> classes) throws ReflectiveOperationException {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Class<?> type : classes)
            for (Field field : type.getDeclaredFields()) {
                GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
                if (holder != null)
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value())));
            }
    }
}
