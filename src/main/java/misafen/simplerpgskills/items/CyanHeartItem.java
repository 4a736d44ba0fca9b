/*
 * ItemBase with no added behavior, named cyanHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class CyanHeartItem extends ItemBase {
    public CyanHeartItem() {
        super("cyanHeartItem");
    }
}
