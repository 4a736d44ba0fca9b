/*
 * ItemBase with no added behavior, named orangeHeartItem; CommonProxy.registerItems registers one.
 */
package misafen.simplerpgskills.items;

public class OrangeHeartItem extends ItemBase {
    public OrangeHeartItem() {
        super("orangeHeartItem");
    }
}
