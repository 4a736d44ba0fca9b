/*
 * Forge calls the three handlers in the order preInit, init, postInit, and each one forwards its
 * event to proxy, which FML fills before the first call. preInit stores the mod log in logger
 * first, because the proxy's preInit reads the config, and errors from that read go to
 * Main.logger.
 */
package misafen.simplerpgskills;

import misafen.simplerpgskills.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

/**
 * The mod's entry point. Each loading stage is handed on to the proxy of the side it runs on.
 */
@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
public class Main {
    /**
     * Also prefixes the name that ItemBase passes to func_77655_b, for example
     * simplerpgskills.redHeartItem.
     */
    public static final String MODID = "simplerpgskills";
    public static final String NAME = "Simple RPG Skills";
    public static final String VERSION = "1.0";

    @SidedProxy(clientSide = "misafen.simplerpgskills.proxy.ClientProxy", serverSide = "misafen.simplerpgskills.proxy.ServerProxy")
    public static CommonProxy proxy;

    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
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
}
