/*
 * ItemBase with no added behavior, named greenHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class GreenHeartItem extends ItemBase {
    public GreenHeartItem() {
        super("greenHeartItem");
    }
}
