/*
 * ItemBase with no added behavior, named yellowHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class YellowHeartItem extends ItemBase {
    public YellowHeartItem() {
        super("yellowHeartItem");
    }
}
