/*
 * ItemBase with no added behavior, named blueHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class BlueHeartItem extends ItemBase {
    public BlueHeartItem() {
        super("blueHeartItem");
    }
}
