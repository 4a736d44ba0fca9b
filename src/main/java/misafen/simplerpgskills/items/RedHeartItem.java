/*
 * ItemBase with no added behavior, named redHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class RedHeartItem extends ItemBase {
    public RedHeartItem() {
        super("redHeartItem");
    }
}
