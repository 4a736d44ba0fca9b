/*
 * ItemBase with no added behavior, named limeHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class LimeHeartItem extends ItemBase {
    public LimeHeartItem() {
        super("limeHeartItem");
    }
}
