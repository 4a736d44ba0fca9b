/*
 * ItemBase with no added behavior, named pinkHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class PinkHeartItem extends ItemBase {
    public PinkHeartItem() {
        super("pinkHeartItem");
    }
}
