package misafen.simplerpgskills.proxy;

import java.io.File;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.items.BlueHeartItem;
import misafen.simplerpgskills.items.CyanHeartItem;
import misafen.simplerpgskills.items.GreenHeartItem;
import misafen.simplerpgskills.items.ItemGoldClover;
import misafen.simplerpgskills.items.ItemGoldenHorseshoe;
import misafen.simplerpgskills.items.ItemGreenClover;
import misafen.simplerpgskills.items.ItemSkillCrystal;
import misafen.simplerpgskills.items.ItemSkillStaff;
import misafen.simplerpgskills.items.LimeHeartItem;
import misafen.simplerpgskills.items.MagentaHeartItem;
import misafen.simplerpgskills.items.OrangeHeartItem;
import misafen.simplerpgskills.items.PinkHeartItem;
import misafen.simplerpgskills.items.PurpleHeartItem;
import misafen.simplerpgskills.items.RedHeartItem;
import misafen.simplerpgskills.items.TrippleHeartItem;
import misafen.simplerpgskills.items.TrippleShinyHeartItem;
import misafen.simplerpgskills.items.YellowHeartItem;
import misafen.simplerpgskills.skills.tabs.SkillTreeTabs;
import misafen.simplerpgskills.util.handlers.MobDropHandler;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Work done on both sides. The static handlers are registered on the event bus for the class
 * itself, on the client and on the server.
 */
@Mod.EventBusSubscriber
public class CommonProxy {
    /**
     * Made in preInit; Config reads its values from it.
     */
    public static Configuration config;

    public void preInit(FMLPreInitializationEvent e) {
        File directory = e.getModConfigurationDirectory();
        config = new Configuration(new File(directory.getPath(), "simplerpgskills.cfg"));
        Config.readConfig();
    }

    /**
     * The skill tabs load here, once the ModItems holders that their icons use are filled.
     */
    public void init(FMLInitializationEvent e) {
        SkillTreeTabs.init();
        MinecraftForge.EVENT_BUS.register(new MobDropHandler());
    }

    public void postInit(FMLPostInitializationEvent e) {
    }

    /**
     * Each item names itself as its ModItems holder does, so the holders are filled from these.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(new RedHeartItem(), new OrangeHeartItem(), new YellowHeartItem(),
                new LimeHeartItem(), new GreenHeartItem(), new CyanHeartItem(), new BlueHeartItem(),
                new PurpleHeartItem(), new MagentaHeartItem(), new PinkHeartItem(), new TrippleHeartItem(),
                new TrippleShinyHeartItem(), new ItemSkillStaff(), new ItemSkillCrystal(), new ItemGreenClover(),
                new ItemGoldClover(), new ItemGoldenHorseshoe());
    }
}
