/*
 * ItemBase with no added behavior, named trippleHeartItem; CommonProxy.registerItems registers
 * one.
 */
package misafen.simplerpgskills.items;

public class TrippleHeartItem extends ItemBase {
    public TrippleHeartItem() {
        super("trippleHeartItem");
    }
}
