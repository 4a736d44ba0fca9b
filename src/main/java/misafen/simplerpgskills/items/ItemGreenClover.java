/*
 * ItemBase with no added behavior, named itemGreenClover; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class ItemGreenClover extends ItemBase {
    public ItemGreenClover() {
        super("itemGreenClover");
    }
}
