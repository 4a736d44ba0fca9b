/*
 * Server-side proxy that adds nothing to CommonProxy and is subscribed to the event bus only on
 * the server side.
 */
package misafen.simplerpgskills.proxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.SERVER)
public class ServerProxy extends CommonProxy{
}
