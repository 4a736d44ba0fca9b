// Stand-in for the host's part of Forge: a short launcher that loads this mod on a client or on a
// dedicated server and prints what loaded. It does what Forge does for the mod, and no more:
// creates the @Mod class, sets its @SidedProxy field, registers the @Mod.EventBusSubscriber classes
// of that side, then in Forge 1.12.2's order calls the @Mod.EventHandler method for pre-init, posts
// RegistryEvent.Register<Item> and fills the @ObjectHolder fields, on the client posts
// ModelRegistryEvent, then calls the ones for init and post-init.
//   usage: Loader client|server [config folder]
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.tabs.SkillTabs;

public class Loader {
    /** The mod id that registry names without a domain take. */
    public static String activeModId = "minecraft";
    private static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args[0].toUpperCase());
        load(side, new File(args.length > 1 ? args[1] : "run/config"));
        System.out.println("Loaded " + activeModId + " on the " + (side == Side.CLIENT ? "client" : "dedicated server"));
        System.out.println("Items:");
        for (Item item : ITEMS.values()) {
            ModelResourceLocation model = ModelLoader.getModels().get(item);
            String file = model == null ? null : "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
            System.out.println("  " + item.getRegistryName() + (model == null ? "" : "  model " + model + " ("
                    + file + (Loader.class.getClassLoader().getResource(file) != null ? " found)" : " MISSING)")));
        }
        System.out.println("Skill tabs:");
        for (SkillTabs tab : SkillTabs.getTabs()) {
            System.out.println("  " + tab.getLabel() + " (" + tab.getPage().getPageName() + ")");
            tab.getPage().getSkills().forEach((skill, place) ->
                    System.out.println("    " + skill.getRegistryName() + " at column " + place[0] + ", row " + place[1]));
        }
    }

    /** Loads the mod on that side with that config folder, once in a JVM; returns the items it registered. */
    public static Map<ResourceLocation, Item> load(Side side, File configDir) throws Exception {
        List<Class<?>> classes = modClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class found"));
        activeModId = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.setAccessible(true);
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        // The skill tree mod, loaded beside this one, ticks skills on each living update.
        MinecraftForge.EVENT_BUS.register(SkillTreeApi.class);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(c);
            }
        }
        stage(mod, new FMLPreInitializationEvent(configDir, activeModId));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(item -> ITEMS.put(item.getRegistryName(), item)));
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
                if (holder != null && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, ITEMS.get(new ResourceLocation(holder.value())));
                }
            }
        }
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        stage(mod, new FMLInitializationEvent());
        stage(mod, new FMLPostInitializationEvent());
        return Collections.unmodifiableMap(ITEMS);
    }

    /** Calls the mod's @Mod.EventHandler methods that take this loading stage's event. */
    private static void stage(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.setAccessible(true);
                method.invoke(mod, event);
            }
        }
    }

    /** The classes beside this launcher that are neither the game's nor the skill tree mod's. */
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(URI.create("jar:" + root.toUri()), Collections.emptyMap());
        Path base = jar == null ? root : jar.getPath("/");
        List<String> names;
        try (Stream<Path> paths = Files.walk(base)) {
            names = paths.map(p -> base.relativize(p).toString().replace('\\', '/'))
                    .filter(n -> n.endsWith(".class") && !n.startsWith("net/") && !n.startsWith("zdoctor/"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().collect(Collectors.toList());
        }
        if (jar != null) {
            jar.close();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
        }
        return classes;
    }
}
