/*
 * ItemBase with no added behavior, named itemGoldClover; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class ItemGoldClover extends ItemBase {
    public ItemGoldClover() {
        super("itemGoldClover");
    }
}
