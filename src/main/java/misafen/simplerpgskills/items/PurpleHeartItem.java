/*
 * ItemBase with no added behavior, named purpleHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class PurpleHeartItem extends ItemBase {
    public PurpleHeartItem() {
        super("purpleHeartItem");
    }
}
