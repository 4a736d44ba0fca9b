/*
 * ItemBase with no added behavior, named magentaHeartItem; CommonProxy.registerItems registers
 * one.
 */
package misafen.simplerpgskills.items;

public class MagentaHeartItem extends ItemBase {
    public MagentaHeartItem() {
        super("magentaHeartItem");
    }
}
